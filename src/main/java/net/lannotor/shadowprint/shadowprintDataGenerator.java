/*
 * Data generation entry point: it creates one pack and adds the model and recipe providers to it,
 * passing each constructor as the factory that builds the provider.
 */
package net.lannotor.shadowprint;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.lannotor.shadowprint.datagen.ModModelProvider;
import net.lannotor.shadowprint.datagen.ModRecipeProvider;

public class shadowprintDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
		pack.addProvider(ModModelProvider::new);
		pack.addProvider(ModRecipeProvider::new);
	}

}
