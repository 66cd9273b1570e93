/*
 * Supplies the crafting recipes that data generation writes. FabricRecipeProvider passes in the
 * registry lookup and an output, and createRecipeProvider returns an anonymous RecipeProvider
 * whose buildRecipes saves each recipe to that exporter. Both recipes read static fields from
 * ModItems and ModBlocks, so those must already be registered when generation runs or the recipes
 * would refer to null.
 */
package net.lannotor.tutorialmod.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.lannotor.tutorialmod.block.ModBlocks;
import net.lannotor.tutorialmod.item.ModItems;

public class ModRecipeProvider extends FabricRecipeProvider {
    public ModRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }
    @Override
    protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput exporter) {
        return new RecipeProvider(registries,exporter) {
            @Override
            public void buildRecipes() {
                // A two-by-two grid that yields 4 filament, with the iron nugget top left, string
                // top right and bottom left, and the clay ball bottom right. It unlocks once the
                // player holds an iron ingot.
                shaped(RecipeCategory.MISC, ModItems.FILAMENT,4).pattern("IS").pattern("SC").
                        define('I', Items.IRON_NUGGET).define('C', Items.CLAY_BALL).define('S', Items.STRING)
                        .unlockedBy("has_iron", has(Items.IRON_INGOT)).
                        save(exporter);
                // A three-by-three grid with iron ingots down both sides, filament top centre,
                // redstone in the middle and three stone along the bottom. With no count given it
                // makes one printer.
                shaped(RecipeCategory.MISC, ModBlocks.PRINTER).pattern("IFI").pattern("IRI").pattern("SSS")
                        .define('I',Items.IRON_INGOT).define('R',Items.REDSTONE).define('S',Blocks.STONE).
                        define('F',ModItems.FILAMENT).unlockedBy("has_iron",has(Items.IRON_INGOT)).
                        save(exporter);

            }
        };
    }

    /**
     * Label shown for this provider in the data-generation log.
     */
    @Override
    public String getName() {
        return "TutorialModRecipes";
    }
}
