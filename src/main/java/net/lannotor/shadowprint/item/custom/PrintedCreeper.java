/*
 * Gives a right-click scanner item. On the server it grants Night Vision to the user and makes
 * every Mob near the user's bounding box glow. Each use costs one durability point, and the stack
 * is removed when that point would reach max damage. appendHoverText writes a fixed instruction
 * line, a blank line and three lore lines.
 */
package net.lannotor.shadowprint.item.custom;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class PrintedCreeper extends Item {

    public PrintedCreeper(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level world, Player player, InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);
        if (!world.isClientSide()) {

            // Apply night vision to the player
            player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 2000, 0));

            // Scan all mobs within the player's bounding box grown by 30 blocks
            AABB area = player.getBoundingBox().inflate(30.0);
            // The always-true filter keeps every Mob in the box. Players are not Mob subclasses,
            // so the user is never included.
            List<Mob> targets = world.getEntitiesOfClass(Mob.class, area, entity -> true);

            for (Mob entity : targets) {
                // Keeps targets visually illuminated (radar lock tracking)
                entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 600, 0));
            }

            // 1 durability cost
            int currentDamage = itemStack.getOrDefault(DataComponents.DAMAGE, 0);
            int maxDamage = itemStack.getMaxDamage();
            // This is the same break-or-damage rule as the other items. When damage + 1 reaches
            // max damage, the stack shrinks instead of storing the new damage.
            if (currentDamage + 1 >= maxDamage) {
                itemStack.shrink(1);
            } else {
                itemStack.set(DataComponents.DAMAGE, currentDamage + 1);
            }
        }
        // SUCCESS is returned on both sides, but only the server branch has effects.
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay displayComponent, Consumer<Component> textConsumer, TooltipFlag type) {
        // Instruction line
        textConsumer.accept(Component.literal("Right-Click: Trigger Bioscan (Glow Nearby Foes)").withStyle(ChatFormatting.GREEN));

        // Visual space separator chunk
        textConsumer.accept(Component.literal(""));

        // Environmental Lore and Paragraph Layout
        textConsumer.accept(Component.literal("LOG #03: To safeguard printing facility zones,").withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        textConsumer.accept(Component.literal("sub-atomic scanner code was synthesized directly").withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        textConsumer.accept(Component.literal("into a portable detection array.").withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
    }
}
