/*
 * Projects a decoy copy of the player onto the block in view, turns nearby hostile mobs toward it,
 * and removes it after a fixed delay. use traces a 15-block ray from the eyes. On a block hit it
 * calls spawnDecoy and spends one durability point. spawnDecoy builds an armor stand dressed in
 * copies of the player's equipment, retargets the mobs around it, then schedules its removal.
 */
package net.lannotor.shadowprint.item.custom;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class EchoDecoyItem extends Item {
    public EchoDecoyItem(Properties settings) {
        super(settings);
    }

    @Override
    public InteractionResult use(Level world, Player player, InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);

        // The sound is played before the side check, so this call runs on both sides. The pitch
        // 0.4 / (r * 0.4 + 0.8), with r in [0, 1), falls between about 0.33 and 0.5.
        world.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.SNOWBALL_THROW, SoundSource.PLAYERS, 0.5F, 0.4F / (world.getRandom().nextFloat() * 0.4F + 0.8F));

        if (!world.isClientSide()) {
            Vec3 eyePosition = player.getEyePosition(1.0F);
            Vec3 lookVector = player.getViewVector(1.0F);
            Vec3 reachVector = eyePosition.add(lookVector.x * 15.0, lookVector.y * 15.0, lookVector.z * 15.0);

            // Only colliding block shapes stop the ray and fluids are ignored, so the hit can land
            // on the floor under water.
            BlockHitResult hitResult = world.clip(new ClipContext(eyePosition, reachVector, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));

            if (hitResult.getType() == HitResult.Type.BLOCK) {
                Vec3 spawnPos = hitResult.getLocation();
                spawnDecoy(world, spawnPos, player);
                // A stack with no damage component counts as 0. With the durability of 32 from
                // ModItems, the 32nd successful projection removes the stack.
                int currentDamage = itemStack.getOrDefault(DataComponents.DAMAGE, 0);
                int maxDamage = itemStack.getMaxDamage();
                if (currentDamage + 1 >= maxDamage) {
                    itemStack.shrink(1);
                } else {
                    itemStack.set(DataComponents.DAMAGE, currentDamage + 1);
                }
            }
        }

        // The 160-tick cooldown, eight seconds, applies on both sides whether or not the ray hit a
        // block. A miss costs the wait but no durability.
        player.getCooldowns().addCooldown(player.getItemInHand(hand), 160);
        return InteractionResult.SUCCESS;
    }

    /**
     * Runs only from the server branch of use, since it adds an entity and reaches the server to
     * schedule the removal.
     */
    private static void spawnDecoy(Level world, Vec3 pos, Player creator) {
        // The decoy is never saved, so a stop or an unloaded chunk before its removal cannot keep it.
        ArmorStand decoy = new ArmorStand(world, pos.x, pos.y, pos.z) {
            @Override
            public boolean shouldBeSaved() {
                return false;
            }
        };
        decoy.setYRot(creator.getYRot());
        decoy.setXRot(creator.getXRot());
        decoy.setNoGravity(false);
        decoy.setInvisible(false);
        decoy.setCustomName(creator.getName());
        decoy.setCustomNameVisible(true);
        // Glowing lasts 100 ticks, the same five seconds as the decoy's lifetime. The two false
        // flags make the effect non-ambient and hide its particles.
        decoy.addEffect(new MobEffectInstance(MobEffects.GLOWING, 100, 0, false, false));

        // Each slot gets a copy, so the decoy never shares a stack with the player's inventory.
        decoy.setItemSlot(EquipmentSlot.HEAD, creator.getItemBySlot(EquipmentSlot.HEAD).copy());
        decoy.setItemSlot(EquipmentSlot.CHEST, creator.getItemBySlot(EquipmentSlot.CHEST).copy());
        decoy.setItemSlot(EquipmentSlot.LEGS, creator.getItemBySlot(EquipmentSlot.LEGS).copy());
        decoy.setItemSlot(EquipmentSlot.FEET, creator.getItemBySlot(EquipmentSlot.FEET).copy());
        decoy.setItemSlot(EquipmentSlot.MAINHAND, creator.getItemBySlot(EquipmentSlot.MAINHAND).copy());
        decoy.setItemSlot(EquipmentSlot.OFFHAND, creator.getItemBySlot(EquipmentSlot.OFFHAND).copy());

        world.addFreshEntity(decoy);
        // The box reaches 15 blocks past the decoy's own bounding box on every side. Mobs outside
        // it are left alone.
        AABB area = decoy.getBoundingBox().inflate(15.0);
        List<Mob> hostiles = world.getEntitiesOfClass(Mob.class, area);
        for (Mob mob : hostiles) {
            if (mob instanceof Enemy) {
                // Only mobs that implement Enemy are changed: the decoy is recorded as the mob
                // that last hurt them, and they are marked aggressive.
                mob.setLastHurtByMob(decoy);
                mob.setAggressive(true);
            }
        }

        // Remove the decoy on the server thread after five seconds
        new Thread(() -> {
            // Each decoy gets its own thread that sleeps five seconds, then hands the discard to
            // the server executor so the entity is not touched from this thread. An interrupt
            // skips the discard and only prints the trace.
            try {
                Thread.sleep(5000);
                world.getServer().execute(decoy::discard);
            } catch (InterruptedException e) { e.printStackTrace(); }
        }).start();
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay displayComponent, Consumer<Component> textConsumer, TooltipFlag type) {
        textConsumer.accept(Component.literal("Right-Click: Project Holo-Decoy to Divert Hostility").withStyle(ChatFormatting.GREEN));
        textConsumer.accept(Component.literal(""));
        textConsumer.accept(Component.literal("LOG #02: By manipulating kinetic frequencies,").withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        textConsumer.accept(Component.literal("the system successfully localized a hard-light").withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        textConsumer.accept(Component.literal("phantom clone of yourself.").withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
    }
}
