// Stand-in for Minecraft's ItemModelGenerators: writes an item's model and its item definition.
package net.minecraft.client.data.models;

import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemModelGenerators {
    private final FabricPackOutput output;
    private final List<Path> written;

    public ItemModelGenerators(FabricPackOutput output, List<Path> written) {
        this.output = output;
        this.written = written;
    }

    /** A model with the template as parent and the item's texture as layer0, and the definition pointing at it. */
    public void generateFlatItem(Item item, Identifier template) {
        Identifier id = BuiltInRegistries.ITEM.getKey(item);
        String model = id.namespace() + ":item/" + id.path();
        Path assets = output.outputFolder().resolve("assets").resolve(id.namespace());

        JsonObject textures = new JsonObject();
        textures.addProperty("layer0", model);
        JsonObject modelJson = new JsonObject();
        modelJson.addProperty("parent", template.toString());
        modelJson.add("textures", textures);
        // Files are written straight to disk here, while Minecraft's generator hands models and
        // item definitions to outputs that its provider saves later.
        DataProvider.saveJson(written, assets.resolve("models/item/" + id.path() + ".json"), modelJson);

        JsonObject reference = new JsonObject();
        reference.addProperty("type", "minecraft:model");
        reference.addProperty("model", model);
        JsonObject definition = new JsonObject();
        definition.add("model", reference);
        DataProvider.saveJson(written, assets.resolve("items/" + id.path() + ".json"), definition);
    }
}
