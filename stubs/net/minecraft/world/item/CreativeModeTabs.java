// Stand-in for Minecraft's CreativeModeTabs: the keys of the tabs the mod adds to.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTabs {
    private static final Identifier TABS = Identifier.fromNamespaceAndPath("minecraft", "creative_mode_tab");
    public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = new ResourceKey<>(TABS, Identifier.fromNamespaceAndPath("minecraft", "functional_blocks"));
    public static final ResourceKey<CreativeModeTab> INGREDIENTS = new ResourceKey<>(TABS, Identifier.fromNamespaceAndPath("minecraft", "ingredients"));
}
