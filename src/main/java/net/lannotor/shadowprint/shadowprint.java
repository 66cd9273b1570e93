/*
 * Mod entry point: on initialization it registers the blocks and then the items. It also holds the
 * mod id and the logger that both registration classes use.
 */
package net.lannotor.shadowprint;

import net.fabricmc.api.ModInitializer;
import net.lannotor.shadowprint.block.ModBlocks;
import net.lannotor.shadowprint.item.ModItems;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class shadowprint implements ModInitializer {
	public static final String MOD_ID = "shadowprint";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModBlocks.registerModBlocks();
		ModItems.registerModItems();
	}
}
