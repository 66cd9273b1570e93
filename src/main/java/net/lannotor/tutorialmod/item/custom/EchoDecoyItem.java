package net.lannotor.tutorialmod.item.custom;

import java.util.List;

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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

//Creates a decoy that looks like you and mirrors your gear,
// survives for 5 seconds, glows and draws aggro from nearby mobs,
// then vanishes. Uses a 8-second cooldown.
public class EchoDecoyItem extends Item {
    public EchoDecoyItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level world, Player player, InteractionHand hand) {
       // Pitch is 0.4 divided by a random value in 0.8 to 1.2, so it lands between about 0.33 and
       // 0.5.
       world.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.SNOWBALL_THROW,
               SoundSource.PLAYERS,0.5f, 0.4f / (world.getRandom().nextFloat() * 0.4f + 0.8f));
       if (!world.isClientSide()) {
           Vec3 eyePosition = player.getEyePosition(1.0F);
           Vec3 lookVector = player.getViewVector(1.0F);
           // The endpoint is 15 blocks along the look direction from the eyes. The ray stops at
           // the first block collision box and ignores fluids.
           Vec3 reachVector = eyePosition.add(lookVector.x * 15, lookVector.y * 15, lookVector.z * 15);

           BlockHitResult hitResult = world.clip(new ClipContext(eyePosition, reachVector,
                   ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));

           // If no block is hit within 15 blocks, no decoy spawns, but the cooldown below still
           // applies.
           if (hitResult.getType() == HitResult.Type.BLOCK) {
               Vec3 spawnPos = hitResult.getLocation();
               // Spawn the decoy where the player is looking
                   spawnDecoy(world,spawnPos,player);

           }
       }
         // 160 ticks is 8 seconds at 20 ticks per second. This runs on both client and server,
         // even when no decoy spawned.
         player.getCooldowns().addCooldown(player.getItemInHand(hand), 160);
         return InteractionResult.SUCCESS;
       }
    private static void spawnDecoy(Level world,Vec3 pos,Player creator){
        // Never saved, so a stop or an unloaded chunk before its removal cannot keep it
        ArmorStand decoy=new ArmorStand(world,pos.x,pos.y,pos.z){
            @Override
            public boolean shouldBeSaved(){
                return false;
            }
        };
        decoy.setYRot(creator.getYRot());
        decoy.setXRot(creator.getXRot());
        decoy.setNoGravity(false); // Stays on ground
        decoy.setInvisible(false); // Make sure it's visible
        // Set decoy name to match player
        decoy.setCustomName(creator.getName());
        decoy.setCustomNameVisible(true);
        // 100 ticks is 5 seconds, matching the decoy's lifetime. The ambient flag and particles
        // are both off.
        decoy.addEffect(new MobEffectInstance(MobEffects.GLOWING, 100, 0, false, false));
        // Copy player's equipment to make it look realistic
        decoy.setItemSlot(EquipmentSlot.HEAD, creator.getItemBySlot(EquipmentSlot.HEAD).copy());
        decoy.setItemSlot(EquipmentSlot.CHEST, creator.getItemBySlot(EquipmentSlot.CHEST).copy());
        decoy.setItemSlot(EquipmentSlot.LEGS, creator.getItemBySlot(EquipmentSlot.LEGS).copy());
        decoy.setItemSlot(EquipmentSlot.FEET, creator.getItemBySlot(EquipmentSlot.FEET).copy());
        decoy.setItemSlot(EquipmentSlot.MAINHAND, creator.getItemBySlot(EquipmentSlot.MAINHAND).copy());
        decoy.setItemSlot(EquipmentSlot.OFFHAND, creator.getItemBySlot(EquipmentSlot.OFFHAND).copy());
        // Add decoy to world
        world.addFreshEntity(decoy);
        // Make mobs target the decoy
        AABB area = decoy.getBoundingBox().inflate(15);
        List<Mob> hostiles = world.getEntitiesOfClass(Mob.class, area);

        for (Mob mob : hostiles) {
            if (mob instanceof Enemy) {
                mob.setLastHurtByMob(decoy); // Makes mobs target decoy
                mob.setAggressive(true);
            }
        }
        // Remove decoy after 5 seconds
        new Thread(() -> {
            try {
                Thread.sleep(5000);
                world.getServer().execute(decoy::discard);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();
    }
    }
