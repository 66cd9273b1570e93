// Stand-in for Fabric API's FabricRecipeProvider: runs the mod's recipe builder into data/.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;

public abstract class FabricRecipeProvider implements DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;

    protected FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput exporter);

    @Override
    public List<Path> run() {
        List<Path> written = new ArrayList<>();
        Path data = output.outputFolder().resolve("data");
        // Recipes arrive here as raw JSON and are written at once; Minecraft's RecipeOutput is
        // handed recipe and advancement objects instead.
        RecipeOutput exporter = (id, json) -> DataProvider.saveJson(written, data.resolve(id.namespace()).resolve(id.path() + ".json"), json);
        createRecipeProvider(registriesFuture.join(), exporter).buildRecipes();
        return written;
    }
}
