package net.lannotor.tutorialmod.item.custom;

import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

//Deals 2 damage to every mob within 15 blocks and increases max health
// by one per mob hit, up to a bonus of 20.
// Player automatically heals based on how many mobs were hit
public class SoulDrainItem extends Item {
    /**
     * tryParse returns null for a malformed id, and the null check below then skips the health
     * bonus.
     */
    private static final Identifier SOUL_DRAIN_HEALTH_ID = Identifier.tryParse("tutorialmod:soul_drain_max_health");

    public SoulDrainItem(Properties properties) {

        super(properties);
    }
    @Override
    public InteractionResult use(Level world, Player player, InteractionHand hand) {

        if (!world.isClientSide()){
            List<LivingEntity> entities= world.getEntitiesOfClass(
                    LivingEntity.class,player.getBoundingBox().inflate(15));
            int drained=0;
            for (LivingEntity entity : entities){
                if (entity==player) continue;
                // Only Mobs are hurt and counted. Each one adds to drained whether or not the
                // damage actually lands.
                if (entity instanceof Mob){
                    entity.hurt(world.damageSources().magic(),2f);
                    drained++;
                }
            }
            // Increase max health temporarily if any mobs were hit
            if (drained>0 && SOUL_DRAIN_HEALTH_ID != null){
                AttributeInstance maxHealth=player.getAttribute(Attributes.MAX_HEALTH);
                if (maxHealth != null){
                    // Get existing modifier amount if it exists, then increase by 1 per mob hit
                    double currentModifierValue = 0.0;
                    AttributeModifier existingModifier=maxHealth.getModifier(SOUL_DRAIN_HEALTH_ID);
                    if (existingModifier != null) {
                        currentModifierValue = existingModifier.amount();
                    }
                    // The bonus is capped at 20 extra max health. For example, an existing 18 plus
                    // 5 mobs gives 20, not 23.
                    double newModifierValue=Math.min(20,currentModifierValue+drained);
                    // Remove previous boost and add the new, larger one
                    maxHealth.removeModifier(SOUL_DRAIN_HEALTH_ID);
                    AttributeModifier healthModifier = new AttributeModifier(SOUL_DRAIN_HEALTH_ID, newModifierValue,
                            AttributeModifier.Operation.ADD_VALUE);
                    maxHealth.addTransientModifier(healthModifier);
                    // Heals one point per mob hit, even when the bonus is already at its cap.
                    player.heal(drained);
                    }
                }
                // This applies on the server whether or not any mob was in range.
                player.getCooldowns().addCooldown(player.getItemInHand(hand), 300); // 15-second cooldown
            }
        return InteractionResult.SUCCESS;
        }
}
