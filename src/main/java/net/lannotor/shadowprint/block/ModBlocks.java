/*
 * Creates the printer block, registers it together with a matching block item, and adds the block
 * to the functional blocks creative tab. PRINTER stays null until registerModBlocks runs.
 * registerBlock does the registry work for both the block and the item.
 */
package net.lannotor.shadowprint.block;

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
import net.lannotor.shadowprint.block.custom.Printer;
import net.lannotor.shadowprint.shadowprint;

public class ModBlocks {
    public static Block PRINTER;

    public static void registerModBlocks(){
        shadowprint.LOGGER.info("Registering Mod Blocks for " + shadowprint.MOD_ID);

        // The id set on the block's properties is built from the same namespace and name that
        // registerBlock uses for its key, so the two must be changed together.
        PRINTER = ModBlocks.registerBlock("printer", new Printer(BlockBehaviour.Properties.of().requiresCorrectToolForDrops().strength(6f).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(shadowprint.MOD_ID, "printer")))));

        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS).register(entries -> {
            entries.accept(PRINTER);
        });
    }

    /**
     * Registers the item under the same id as the block, then registers the block and returns it,
     * so the field holds the instance the registry now owns.
     */
    private static Block registerBlock(String name, Block block){
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(shadowprint.MOD_ID, name));
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(shadowprint.MOD_ID, name));
        Registry.register(BuiltInRegistries.ITEM, itemKey, new BlockItem(block, new Item.Properties().useBlockDescriptionPrefix().setId(itemKey)));
        return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
    }
}
