// Stand-in for Minecraft's LivingEntity: health, max health attribute, effects and equipment.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final AttributeInstance maxHealth = new AttributeInstance(20.0);
    private final Map<Identifier, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = 20.0F;

    public LivingEntity(Level level, String kind) {
        super(level, kind);
    }

    public AttributeInstance getAttribute(Identifier attribute) {
        return attribute.equals(Attributes.MAX_HEALTH) ? maxHealth : null;
    }

    public float getMaxHealth() {
        return (float) maxHealth.getValue();
    }

    public float getHealth() {
        return health;
    }

    /** Health is kept between 0 and max health. */
    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    public void heal(float amount) {
        setHealth(health + amount);
    }

    /**
     * Takes the full amount with no armour, invulnerability or death handling and always returns
     * true, while Minecraft's hurt can refuse damage and return false.
     */
    public boolean hurt(DamageSource source, float amount) {
        setHealth(health - amount);
        return true;
    }

    /** One instance per effect: a new one replaces the old. */
    public boolean addEffect(MobEffectInstance effect) {
        // A new instance replaces the old outright, while Minecraft merges the two and keeps the
        // stronger amplifier and the longer duration.
        effects.put(effect.effect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(Identifier effect) {
        return effects.get(effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }
}
