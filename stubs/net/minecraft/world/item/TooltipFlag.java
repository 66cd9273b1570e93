// Stand-in for Minecraft's TooltipFlag: handed to appendHoverText; the mod reads nothing from it.
package net.minecraft.world.item;

public interface TooltipFlag {
}
