/*
 * Registers six items under the tutorialmod namespace, four of them backed by the custom item
 * classes, and adds all six to the ingredients creative tab. registerModItems must run once before
 * any static field here is read, since each one is null until then. Each item's properties carry
 * an id built from the same path string that registerItem turns into the registry key, so the name
 * argument and the setId path must change together.
 */
package net.lannotor.tutorialmod.item;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.lannotor.shadowprint.shadowprint;
import net.lannotor.tutorialmod.item.custom.EchoDecoyItem;
import net.lannotor.tutorialmod.item.custom.FidgetSpinnerItem;
import net.lannotor.tutorialmod.item.custom.PrintedCreeper;
import net.lannotor.tutorialmod.item.custom.SoulDrainItem;

public class ModItems{

    public static Item FILAMENT;
    public static Item PRINTED_CREEPER;
    public static Item FIDGET_SPINNER;
    public static Item SOUL_DRAIN;
    public static Item ECHODECOYITEM;
    public static Item JUNK;
    public static void registerModItems(){
        shadowprint.LOGGER.info("Registering Mod Items for tutorialmod");
        FILAMENT=registerItem("filament",new Item(new Item.Properties().
                setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("tutorialmod","filament")))));
       JUNK=registerItem("junk",new Item(new Item.Properties().
                setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("tutorialmod","junk")))));
       FIDGET_SPINNER=registerItem("fidget_spinner",new FidgetSpinnerItem(new Item.Properties().
               setId(ResourceKey.create(Registries.ITEM,Identifier.fromNamespaceAndPath("tutorialmod","fidget_spinner")))));
       PRINTED_CREEPER=registerItem("printed_creeper",new PrintedCreeper(new Item.Properties().
               setId(ResourceKey.create(Registries.ITEM,Identifier.fromNamespaceAndPath("tutorialmod","printed_creeper")))));
       SOUL_DRAIN=registerItem("soul_drain", new SoulDrainItem(new Item.Properties().
               setId(ResourceKey.create(Registries.ITEM,Identifier.fromNamespaceAndPath("tutorialmod","soul_drain")))));
       ECHODECOYITEM=registerItem("echodecoyitem",new EchoDecoyItem(new Item.Properties().
               setId(ResourceKey.create(Registries.ITEM,Identifier.fromNamespaceAndPath("tutorialmod","echodecoyitem")))));
        // The tab listener runs when the ingredients tab is filled, not now, so it reads the
        // fields at that time. Entries appear in the order they are accepted here, which differs
        // from the order they were registered.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register((itemGroup)->{
            itemGroup.accept(FILAMENT);
            itemGroup.accept(PRINTED_CREEPER);
            itemGroup.accept(FIDGET_SPINNER);
            itemGroup.accept(SOUL_DRAIN);
            itemGroup.accept(ECHODECOYITEM);
            itemGroup.accept(JUNK);
        });
    }
    /**
     * The registry key is rebuilt from name alone and is not read from the item's properties, so
     * callers keep the two identical.
     */
    private static Item registerItem(String name, Item item){
        return Registry.register(BuiltInRegistries.ITEM, ResourceKey.create(Registries.ITEM,Identifier.fromNamespaceAndPath("tutorialmod",name)),item);
    }
}
