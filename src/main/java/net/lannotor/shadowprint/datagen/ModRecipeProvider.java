/*
 * Generates two shaped crafting recipes during data generation: filament from basic materials, and
 * the printer block, which itself needs filament. Each call builds an anonymous RecipeProvider
 * that holds the registries and the output, and its buildRecipes writes every recipe to that
 * output.
 */
package net.lannotor.shadowprint.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.lannotor.shadowprint.block.ModBlocks;
import net.lannotor.shadowprint.item.ModItems;

public class ModRecipeProvider extends FabricRecipeProvider {
    public ModRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput exporter) {
        return new RecipeProvider(registries, exporter) {
            @Override
            public void buildRecipes() {
                // A 2x2 grid of one iron nugget, two string and one clay ball yields four
                // filament. Both recipes unlock once the player has an iron ingot, not the nugget
                // used here.
                shaped(RecipeCategory.MISC, ModItems.FILAMENT, 4)
                        .pattern("IS")
                        .pattern("SC")
                        .define('I', Items.IRON_NUGGET)
                        .define('C', Items.CLAY_BALL)
                        .define('S', Items.STRING)
                        .unlockedBy("has_iron", has(Items.IRON_INGOT))
                        .save(exporter);

                // In this 3x3 grid, four iron ingots fill the sides, filament sits top centre,
                // redstone sits in the middle and a bottom row holds three stone. It yields one
                // printer.
                shaped(RecipeCategory.MISC, ModBlocks.PRINTER)
                        .pattern("IFI")
                        .pattern("IRI")
                        .pattern("SSS")
                        .define('I', Items.IRON_INGOT)
                        .define('R', Items.REDSTONE)
                        .define('S', Blocks.STONE)
                        .define('F', ModItems.FILAMENT)
                        .unlockedBy("has_iron", has(Items.IRON_INGOT))
                        .save(exporter);
            }
        };
    }
    @Override
    public String getName() {
        // Name this provider reports to the data generator.
        return "shadowprintRecipes";
    }
}
