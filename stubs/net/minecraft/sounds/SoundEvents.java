// Stand-in for Minecraft's SoundEvents: the ids of the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public class SoundEvents {
    public static final Identifier SNOWBALL_THROW = Identifier.fromNamespaceAndPath("minecraft", "entity.snowball.throw");
}
