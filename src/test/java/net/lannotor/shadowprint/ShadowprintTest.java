/*
 * Checks the mod's wiring in two tests. After Host.load(), the printer must be both the block and
 * the block item registered under shadowprint:printer, and the two creative tabs must list the
 * expected ids in order. Host.datagen must write the item models, the two recipes and the
 * printer's unlock advancement into a temporary folder. Expected and written JSON are compared as
 * parsed trees, so key order and whitespace in the files don't matter.
 */
package net.lannotor.shadowprint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.lannotor.shadowprint.block.ModBlocks;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Host;

class ShadowprintTest {

    @Test
    void loadingRegistersThePrinterAndTheSevenItemsAndFillsTheTabs() throws Exception {
        Host.load();
        Identifier printer = Identifier.fromNamespaceAndPath("shadowprint", "printer");
        assertSame(ModBlocks.PRINTER, BuiltInRegistries.BLOCK.getValue(printer));
        Item printerItem = BuiltInRegistries.ITEM.getValue(printer);
        // The cast fails the test with a ClassCastException if the registered item is not a
        // BlockItem.
        assertSame(ModBlocks.PRINTER, ((BlockItem) printerItem).getBlock());
        assertEquals("Printer", Host.displayName(printerItem));

        // Order counts here, because tab() returns the entries in the order the tab's listeners
        // add them.
        assertEquals(List.of("shadowprint:filament", "shadowprint:printed_creeper", "shadowprint:fidget_spinner", "shadowprint:soul_drain",
                "shadowprint:echodecoyitem", "shadowprint:junk", "shadowprint:chronoanchoritem"), tab(CreativeModeTabs.INGREDIENTS));
        assertEquals(List.of("shadowprint:printer"), tab(CreativeModeTabs.FUNCTIONAL_BLOCKS));
    }

    @Test
    void dataGenerationWritesTheItemModelsAndTheTwoRecipes(@TempDir Path dir) throws Exception {
        Map<String, List<Path>> written = Host.datagen(dir);
        // The map is expected to keep the order in which the providers ran, with models first.
        assertEquals(List.of("Model Definitions", "shadowprintRecipes"), List.copyOf(written.keySet()));
        // Each flat item gets two files, a model and an item definition, so 14 means seven items;
        // the printer block adds none.
        assertEquals(14, written.get("Model Definitions").size());
        assertEquals(json("{'parent': 'minecraft:item/generated', 'textures': {'layer0': 'shadowprint:item/soul_drain'}}"),
                read(dir.resolve("assets/shadowprint/models/item/soul_drain.json")));
        assertFalse(Files.exists(dir.resolve("assets/shadowprint/models/item/printer.json")));

        // The filament recipe yields 4 per craft; the printer recipe below is checked only on its
        // key.
        assertEquals(json("{'type': 'minecraft:crafting_shaped', 'category': 'misc', 'pattern': ['IS', 'SC'],"
                        + " 'key': {'I': 'minecraft:iron_nugget', 'S': 'minecraft:string', 'C': 'minecraft:clay_ball'},"
                        + " 'result': {'id': 'shadowprint:filament', 'count': 4}}"),
                read(dir.resolve("data/shadowprint/recipe/filament.json")));
        assertEquals(json("{'I': 'minecraft:iron_ingot', 'F': 'shadowprint:filament', 'R': 'minecraft:redstone', 'S': 'minecraft:stone'}"),
                read(dir.resolve("data/shadowprint/recipe/printer.json")).getAsJsonObject().get("key"));
        assertEquals(json("{'criteria': {'has_iron': {'trigger': 'minecraft:inventory_changed',"
                        + " 'conditions': {'items': [{'items': 'minecraft:iron_ingot'}]}}}, 'rewards': {'recipes': ['shadowprint:printer']}}"),
                read(dir.resolve("data/shadowprint/advancement/recipes/misc/printer.json")));
    }

    /**
     * Runs every listener registered for the tab and turns each entry into its registry id; an
     * item missing from the item registry gives a NullPointerException here.
     */
    private static List<String> tab(ResourceKey<CreativeModeTab> tab) {
        return CreativeModeTabEvents.modifyOutputEvent(tab).entries().stream()
                .map(entry -> BuiltInRegistries.ITEM.getKey(entry.asItem()).toString()).toList();
    }

    private static JsonElement json(String text) {
        // Single quotes stand for double quotes, so an expected text cannot hold an apostrophe.
        return JsonParser.parseString(text.replace('\'', '"'));
    }

    private static JsonElement read(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file));
    }
}
