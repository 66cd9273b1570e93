// Stand-in for Minecraft's ChatFormatting: the colours and styles the mod's texts use.
package net.minecraft;

public enum ChatFormatting {
    AQUA, DARK_GRAY, DARK_PURPLE, GOLD, GRAY, GREEN, RED, ITALIC
}
