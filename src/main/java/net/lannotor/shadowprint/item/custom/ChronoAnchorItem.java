/*
 * Saves a snapshot of the player in the stack's custom data on one use and restores it on the
 * next, all on the server. The stored keys are the only state shared between the two calls.
 * Whether AnchorTime is present decides which branch runs. Clearing the custom data after any
 * second use returns the item to its setting state. Only a successful rewind costs durability and
 * starts a cooldown.
 */
package net.lannotor.shadowprint.item.custom;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/**
 * A two-use item. The first use stores position, rotation, health, dimension and game time in CUSTOM_DATA.
 * The second use rewinds to that state or reports that it has expired.
 */
public class ChronoAnchorItem extends Item {

    public ChronoAnchorItem(Properties settings) {
        super(settings);
    }

    @Override
    public InteractionResult use(Level world, Player user, InteractionHand hand) {
        ItemStack stack = user.getItemInHand(hand);
        // All reading and writing of the anchor happens only on the server. On the client the call
        // only returns success.
        if (!world.isClientSide()) {
            CustomData customData = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
            // copyTag gives a separate tag, so edits reach the stack only through the stack.set
            // call below.
            CompoundTag nbt = customData.copyTag();
            if (!nbt.contains("AnchorTime")) {
                nbt.putDouble("AnchorX", user.getX());
                nbt.putDouble("AnchorY", user.getY());
                nbt.putDouble("AnchorZ", user.getZ());
                nbt.putFloat("AnchorYaw", user.getYRot());
                nbt.putFloat("AnchorPitch", user.getXRot());
                nbt.putFloat("AnchorHealth", user.getHealth());
                nbt.putLong("AnchorTime", world.getGameTime());
                nbt.putString("AnchorDimension", world.dimension().identifier().toString());
                stack.set(DataComponents.CUSTOM_DATA, CustomData.of(nbt));
                
                user.sendSystemMessage(Component.literal("Anchor Set!").withStyle(ChatFormatting.AQUA));
            } else {
                // AnchorTime is known to be present in this branch, so the 0 fallback is never
                // used here.
                long startTime = nbt.getLong("AnchorTime").orElse(0L);
                long currentTime = world.getGameTime();
                long elapsedTicks = currentTime - startTime;
                // 15 seconds at 20 ticks per second gives 300 ticks.
                long rangeThresholdTicks = 15 * 20L; 

                // Elapsed time uses world game time. For example, an anchor set at tick 1000 can
                // rewind up to tick 1300. An anchor set in another dimension counts as expired.
                if (elapsedTicks <= rangeThresholdTicks
                        && nbt.getString("AnchorDimension").orElse("").equals(world.dimension().identifier().toString())) {
                    // Any stored value that cannot be read falls back to the player's current
                    // value, which leaves that property as it is.
                    double targetX = nbt.getDouble("AnchorX").orElse(user.getX());
                    double targetY = nbt.getDouble("AnchorY").orElse(user.getY());
                    double targetZ = nbt.getDouble("AnchorZ").orElse(user.getZ());
                    float targetYaw = nbt.getFloat("AnchorYaw").orElse(user.getYRot());
                    float targetPitch = nbt.getFloat("AnchorPitch").orElse(user.getXRot());
                    float targetHealth = nbt.getFloat("AnchorHealth").orElse(user.getHealth());
                    // Health is capped at the current maximum. If the stored health was 20 but
                    // maximum health has since dropped to 16, the player gets 16.
                    user.setHealth(Math.min(targetHealth, user.getMaxHealth()));
                    user.teleportTo(targetX, targetY, targetZ);
                    user.setYRot(targetYaw);
                    user.setXRot(targetPitch);
                    user.setYHeadRot(targetYaw);
                    user.sendSystemMessage(Component.literal("Timeline Restored!").withStyle(ChatFormatting.GREEN));
                    // The 120-tick cooldown, six seconds, starts only after a successful rewind.
                    // Setting an anchor or finding it expired adds none.
                    user.getCooldowns().addCooldown(stack, 120); 

                    // Adds one point of damage per rewind. Setting the anchor costs nothing.
                    // As in the other items, the rewind that would reach max damage removes the stack.
                    if (stack.isDamageableItem()) {
                        // With the durability of 32 set in ModItems, damage rises from 0 to 31
                        // over 31 rewinds, and the 32nd rewind removes the stack.
                        if (stack.getDamageValue() + 1 >= stack.getMaxDamage()) {
                            stack.shrink(1);
                        } else {
                            stack.setDamageValue(stack.getDamageValue() + 1);
                        }
                    }
                } else {
                    user.sendSystemMessage(Component.literal("Anchor Expired!").withStyle(ChatFormatting.RED));
                }
                // The anchor is cleared after either outcome, so the next use sets a fresh anchor
                // instead of retrying the old one.
                stack.remove(DataComponents.CUSTOM_DATA);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay displayComponent, Consumer<Component> textConsumer, TooltipFlag type) {
        // The tooltip text is fixed and does not show whether an anchor is currently stored.
        textConsumer.accept(Component.literal("Right-Click: Set / Rewind Timeline").withStyle(ChatFormatting.AQUA));
        textConsumer.accept(Component.literal(""));
        textConsumer.accept(Component.literal("ABILITY:").withStyle(ChatFormatting.GOLD));
        textConsumer.accept(Component.literal("• First use stores your current timeline.").withStyle(ChatFormatting.GRAY));
        textConsumer.accept(Component.literal("• Second use rewinds you within 15 seconds.").withStyle(ChatFormatting.GRAY));
        textConsumer.accept(Component.literal("• Restores health, position and rotation.").withStyle(ChatFormatting.GRAY));
        textConsumer.accept(Component.literal("• Consumes durability when rewinding.").withStyle(ChatFormatting.GRAY));
        textConsumer.accept(Component.literal(""));
        textConsumer.accept(Component.literal("LOG #04:").withStyle(ChatFormatting.DARK_PURPLE));
        textConsumer.accept(Component.literal("Recovered from the ruins of the").withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        textConsumer.accept(Component.literal("Chronos Research Facility after").withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        textConsumer.accept(Component.literal("a catastrophic timeline collapse.").withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        textConsumer.accept(Component.literal("The Anchor remembers moments").withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        textConsumer.accept(Component.literal("that reality has already forgotten.").withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
    }
}
