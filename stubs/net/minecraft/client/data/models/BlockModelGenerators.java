// Stand-in for Minecraft's BlockModelGenerators: handed to a model provider; the mod generates no block models.
package net.minecraft.client.data.models;

public class BlockModelGenerators {
}
