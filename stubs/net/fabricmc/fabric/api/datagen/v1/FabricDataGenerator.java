// Stand-in for Fabric API's FabricDataGenerator: packs of data providers, run into one output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;

public class FabricDataGenerator {
    private final FabricPackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public FabricDataGenerator(Path outputFolder, String modId) {
        output = new FabricPackOutput(outputFolder, modId);
    }

    public Pack createPack() {
        return new Pack();
    }

    /** Host side: runs every provider added, in order; gives each one's name and the files it wrote. */
    public Map<String, List<Path>> run() {
        Map<String, List<Path>> written = new LinkedHashMap<>();
        for (DataProvider provider : providers) {
            written.put(provider.getName(), provider.run());
        }
        return written;
    }

    public interface Factory<T extends DataProvider> {
        T create(FabricPackOutput output);
    }

    public interface RegistryDependentFactory<T extends DataProvider> {
        T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries);
    }

    public class Pack {
        public void addProvider(Factory<?> factory) {
            providers.add(factory.create(output));
        }

        public void addProvider(RegistryDependentFactory<?> factory) {
            // Providers get an empty registry lookup that is already completed, unlike Fabric,
            // which hands them a future of the game's registries.
            providers.add(factory.create(output, CompletableFuture.completedFuture(new HolderLookup.Provider() { })));
        }
    }
}
