/*
 * Registers the printer block with a matching block item under the tutorialmod namespace, and adds
 * the block to the functional-blocks creative tab. registerModBlocks must run once at startup
 * before anything reads PRINTER, which stays null until then; recipes that name the printer depend
 * on it being set.
 */
package net.lannotor.tutorialmod.block;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.lannotor.shadowprint.shadowprint;
import net.lannotor.shadowprint.block.custom.Printer;

public class ModBlocks {
    public static Block PRINTER;
    public static void registerModBlocks(){
        shadowprint.LOGGER.info("Registering Mod Blocks for tutorialmod");
        // The id set in the block properties uses the same namespace and path as the key
        // registerBlock builds from "printer", so a rename has to change both strings together.
        PRINTER= registerBlock("printer",new Printer(BlockBehaviour.Properties.of().requiresCorrectToolForDrops().strength(6f).
                setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("tutorialmod","printer")))));
        // The listener runs when the tab's contents are built, not now, so it reads PRINTER after
        // the assignment above.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS).register((itemGroup)->itemGroup.accept(PRINTER));

    }
    /**
     * The block item is registered under an item key with the same identifier as the block key, so
     * both share an id such as tutorialmod:printer.
     */
    private static Block registerBlock(String name, Block block){
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("tutorialmod",name));
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("tutorialmod",name));
        Registry.register(BuiltInRegistries.ITEM,itemKey, new BlockItem(block,new Item.Properties().useBlockDescriptionPrefix().setId(itemKey) ));
        return Registry.register(BuiltInRegistries.BLOCK,blockKey,block);
    }

}
