// Stand-in for Fabric API's FabricModelProvider: generates block-state and item models.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.data.DataProvider;

public abstract class FabricModelProvider implements DataProvider {
    private final FabricPackOutput output;

    protected FabricModelProvider(FabricPackOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(BlockModelGenerators blockStateModelGenerator);

    public abstract void generateItemModels(ItemModelGenerators itemModelGenerator);

    @Override
    public List<Path> run() {
        List<Path> written = new ArrayList<>();
        // Block models go nowhere here: this BlockModelGenerators records nothing, unlike
        // Minecraft's, which collects block states and models.
        generateBlockStateModels(new BlockModelGenerators());
        generateItemModels(new ItemModelGenerators(output, written));
        return written;
    }

    @Override
    public String getName() {
        return "Model Definitions";
    }
}
