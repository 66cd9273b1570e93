// Stand-in for Minecraft's MobEffects: the ids of the effects the mod gives.
package net.minecraft.world.effect;

import net.minecraft.resources.Identifier;

public class MobEffects {
    public static final Identifier SPEED = Identifier.fromNamespaceAndPath("minecraft", "speed");
    public static final Identifier NIGHT_VISION = Identifier.fromNamespaceAndPath("minecraft", "night_vision");
    public static final Identifier GLOWING = Identifier.fromNamespaceAndPath("minecraft", "glowing");
}
