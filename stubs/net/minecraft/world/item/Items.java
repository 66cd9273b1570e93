// Stand-in for Minecraft's Items: the vanilla items the mod's recipes name.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Items {
    public static final Item IRON_NUGGET = register("iron_nugget");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item STRING = register("string");
    public static final Item CLAY_BALL = register("clay_ball");
    public static final Item REDSTONE = register("redstone");

    private static Item register(String name) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("minecraft", name));
        return Registry.register(BuiltInRegistries.ITEM, key, new Item(new Item.Properties().setId(key)));
    }
}
