package net.lannotor.shadowprint.block.custom;

import net.minecraft.world.level.block.Block;

/**
 * The printer block. ModBlocks registers it together with its BlockItem.
 */
public class Printer extends Block {
    public Printer(Properties settings) {
        super(settings);
    }
}
