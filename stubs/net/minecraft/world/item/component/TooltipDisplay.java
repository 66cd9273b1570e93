// Stand-in for Minecraft's TooltipDisplay: handed to appendHoverText; the mod reads nothing from it.
package net.minecraft.world.item.component;

public final class TooltipDisplay {
}
