/*
 * Gives a right-click drain item. On the server it charges durability first, then deals magic
 * damage to every Mob within 15 blocks. The number of mobs hit raises the player's max health
 * through a single capped modifier and heals the player by the same number. A 300-tick cooldown
 * follows every use. The tooltip shows an instruction line and a red warning paragraph.
 */
package net.lannotor.shadowprint.item.custom;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.lannotor.shadowprint.shadowprint;

public class SoulDrainItem extends Item {

    /**
     * A fixed id lets each use find and replace the same modifier rather than adding a new one
     * each time.
     */
    private static final Identifier SOUL_DRAIN_HEALTH_ID = Identifier.fromNamespaceAndPath(shadowprint.MOD_ID, "soul_drain_max_health");

    public SoulDrainItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level world, Player player, InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);
        if (!world.isClientSide()) {

            // Durability penalty: 1 use
            int currentDamage = itemStack.getOrDefault(DataComponents.DAMAGE, 0);
            int maxDamage = itemStack.getMaxDamage();
            // Durability is charged before the scan, so a use with no mobs nearby still costs a
            // point.
            if (currentDamage + 1 >= maxDamage) {
                itemStack.shrink(1);
            } else {
                itemStack.set(DataComponents.DAMAGE, currentDamage + 1);
            }

            // Search radius around the player
            double radius = 15.0;
            // This search returns every LivingEntity in the box, including the user, so the loop
            // below filters the list.
            List<LivingEntity> entities = world.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(radius));

            int drained = 0;

            for (LivingEntity entity : entities) {
                // This skips the user and any living entity that is not a Mob, such as other
                // players.
                if (entity == player || !(entity instanceof Mob)) continue;

                    // magic damage to each nearby mob
                    entity.hurt(world.damageSources().magic(), 2.0F);
                    // Each Mob counts once the hurt call is made, whatever that call returns.
                    drained++;
            }

            if (drained > 0) {
                AttributeInstance maxHealth = player.getAttribute(Attributes.MAX_HEALTH);
                if (maxHealth != null) {
                    // Get the current bonus value if active, or 0.0
                    double currentModifierValue = 0.0;
                    AttributeModifier existingModifier = maxHealth.getModifier(SOUL_DRAIN_HEALTH_ID);

                    if (existingModifier != null) {
                        currentModifierValue = existingModifier.amount();
                    }
                    // Cap the bonus at +20 max health
                    double newModifierValue = Math.min(20.0, currentModifierValue + drained);

                    // Wipe out the old instance modifier and add the new, scaled value in its place
                    maxHealth.removeModifier(SOUL_DRAIN_HEALTH_ID);
                    AttributeModifier healthModifier = new AttributeModifier(SOUL_DRAIN_HEALTH_ID,newModifierValue,AttributeModifier.Operation.ADD_VALUE);
                    // The modifier is added as transient, so it is not stored with the player's
                    // saved attributes.
                    maxHealth.addTransientModifier(healthModifier);

                    // Heal by the number of drained mobs
                    player.heal(drained);
                }
            }

            // The 300-tick (15-second) cooldown applies whether or not any mob was drained.
            player.getCooldowns().addCooldown(player.getItemInHand(hand), 300);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay displayComponent, Consumer<Component> textConsumer, TooltipFlag type) {
        textConsumer.accept(Component.literal("Right-Click: Siphon Vitality From Surrounding Targets").withStyle(ChatFormatting.GREEN));

        textConsumer.accept(Component.literal(""));

        textConsumer.accept(Component.literal("CRITICAL WARNING: The printer did not construct").withStyle(ChatFormatting.RED, ChatFormatting.ITALIC));
        textConsumer.accept(Component.literal("a simple machinery tool... it manufactured a").withStyle(ChatFormatting.RED, ChatFormatting.ITALIC));
        textConsumer.accept(Component.literal("contained bio-organic dark energy void.").withStyle(ChatFormatting.RED, ChatFormatting.ITALIC));
    }
}
