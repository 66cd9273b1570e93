// Stand-in for Minecraft's DataComponentType: the name of one kind of value an item stack carries.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
}
