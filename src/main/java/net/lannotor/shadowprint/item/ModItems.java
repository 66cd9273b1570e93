/*
 * Creates the seven items of the mod, registers them, keeps each in a static field for other code,
 * and lists all of them in the ingredients creative tab. The fields stay null until
 * registerModItems runs, and the model and recipe providers read them. The two plain items use
 * default properties, while each item backed by a custom class is also given a durability.
 */
package net.lannotor.shadowprint.item;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.lannotor.shadowprint.item.custom.ChronoAnchorItem;
import net.lannotor.shadowprint.item.custom.EchoDecoyItem;
import net.lannotor.shadowprint.item.custom.FidgetSpinnerItem;
import net.lannotor.shadowprint.item.custom.PrintedCreeper;
import net.lannotor.shadowprint.item.custom.SoulDrainItem;
import net.lannotor.shadowprint.shadowprint;

public class ModItems {
    public static Item FILAMENT;
    public static Item PRINTED_CREEPER;
    public static Item FIDGET_SPINNER;
    public static Item SOUL_DRAIN;
    public static Item ECHODECOYITEM;
    public static Item JUNK;
    public static Item CHRONOANCHORITEM;

    public static void registerModItems(){
        shadowprint.LOGGER.info("Registering Mod Items for " + shadowprint.MOD_ID);

        // Each id set on the properties is built from the same name passed to registerItem, which
        // builds its own key from that name, so the two must match.
        FILAMENT = registerItem("filament", new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(shadowprint.MOD_ID, "filament")))));
        JUNK = registerItem("junk", new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(shadowprint.MOD_ID, "junk")))));
        // Durability gives the stack a maximum damage: 50 here and for the printed creeper, and 32
        // for the three items below.
        FIDGET_SPINNER = registerItem("fidget_spinner", new FidgetSpinnerItem(new Item.Properties().durability(50).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(shadowprint.MOD_ID, "fidget_spinner")))));
        PRINTED_CREEPER = registerItem("printed_creeper", new PrintedCreeper(new Item.Properties().durability(50).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(shadowprint.MOD_ID, "printed_creeper")))));
        SOUL_DRAIN = registerItem("soul_drain", new SoulDrainItem(new Item.Properties().durability(32).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(shadowprint.MOD_ID, "soul_drain")))));
        ECHODECOYITEM = registerItem("echodecoyitem", new EchoDecoyItem(new Item.Properties().durability(32).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(shadowprint.MOD_ID, "echodecoyitem")))));
        CHRONOANCHORITEM = registerItem("chronoanchoritem", new ChronoAnchorItem(new Item.Properties().durability(32).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(shadowprint.MOD_ID, "chronoanchoritem")))));

        // Entries are added in this order, so the tab lists them in this order rather than in
        // registration order.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register(entries -> {
            entries.accept(FILAMENT);
            entries.accept(PRINTED_CREEPER);
            entries.accept(FIDGET_SPINNER);
            entries.accept(SOUL_DRAIN);
            entries.accept(ECHODECOYITEM);
            entries.accept(JUNK);
            entries.accept(CHRONOANCHORITEM);
        });
    }


    /**
     * Registers the item under the mod namespace with the given name and returns the registered
     * instance.
     */
    private static Item registerItem(String name, Item item){
        return Registry.register(BuiltInRegistries.ITEM, ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(shadowprint.MOD_ID, name)), item);
    }

}
