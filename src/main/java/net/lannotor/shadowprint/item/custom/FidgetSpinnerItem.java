/*
 * Gives a right-click dash item. On the server, use() applies a Speed effect, pushes the player
 * forward along their view, charges one durability point and starts a cooldown. The client side
 * only returns the result. appendHoverText adds a fixed tooltip: one instruction line, a blank
 * line and three lore lines.
 */
package net.lannotor.shadowprint.item.custom;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FidgetSpinnerItem extends Item {

    public FidgetSpinnerItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level world, Player player, InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);
        if (!world.isClientSide()) {

            // Apply base speed effects
            player.addEffect(new MobEffectInstance(MobEffects.SPEED, 200, 1));

            // forward launch math
            Vec3 lookVec = player.getLookAngle();
            // Upward lift is clamped at zero, so looking down never drives the player into the
            // ground. The vertical part is not scaled, unlike the horizontal ×2.2, so the dash
            // stays mostly flat.
            double upwardLift = Math.max(0.0, lookVec.y);
            // Example: for a look vector of (0.6, -0.8, 0) the lift is 0, so the velocity becomes
            // (1.32, 0, 0).
            player.setDeltaMovement(lookVec.x * 2.2, upwardLift, lookVec.z * 2.2);

            // send the new velocity to the client
            player.hurtMarked = true;

            // Durability penalty: 1 use
            int currentDamage = itemStack.getOrDefault(DataComponents.DAMAGE, 0);
            int maxDamage = itemStack.getMaxDamage();
            // The item breaks when this use would reach max damage. For example, with a max of 64
            // and damage 63, 63 + 1 >= 64 shrinks the stack.
            if (currentDamage + 1 >= maxDamage) {
                itemStack.shrink(1);
            } else {
                itemStack.set(DataComponents.DAMAGE, currentDamage + 1);
            }

            // 100 ticks is a 5-second cooldown.
            player.getCooldowns().addCooldown(player.getItemInHand(hand), 100);
        }
        // SUCCESS is returned on both sides, and only the server branch changes state.
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay displayComponent, Consumer<Component> textConsumer, TooltipFlag type) {
        // Instruction line
        textConsumer.accept(Component.literal("Right-Click: Activate Kinetic Overdrive Dash").withStyle(ChatFormatting.GREEN));

        // Visual space separator chunk
        textConsumer.accept(Component.literal(""));

        // Environmental Lore and Paragraph Layout
        textConsumer.accept(Component.literal("LOG #01: The core of this device hums with a").withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        textConsumer.accept(Component.literal("hyper-dense kinetic rotor, reverse-engineered").withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        textConsumer.accept(Component.literal("from anomalous terminal scrap.").withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
    }
}
