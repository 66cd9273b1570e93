// Stand-in for Minecraft's DamageSources: the damage kinds a level deals.
package net.minecraft.world.damagesource;

public class DamageSources {
    public DamageSource magic() {
        return new DamageSource("magic");
    }
}
