// Stand-in for Minecraft's MobEffectInstance: an effect with its duration in ticks and amplifier.
package net.minecraft.world.effect;

import net.minecraft.resources.Identifier;

public record MobEffectInstance(Identifier effect, int duration, int amplifier, boolean ambient, boolean visible) {
    public MobEffectInstance(Identifier effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }
}
