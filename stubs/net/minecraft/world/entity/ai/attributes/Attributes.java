// Stand-in for Minecraft's Attributes: the ids of the attributes the mod changes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.Identifier;

public class Attributes {
    public static final Identifier MAX_HEALTH = Identifier.fromNamespaceAndPath("minecraft", "max_health");
}
