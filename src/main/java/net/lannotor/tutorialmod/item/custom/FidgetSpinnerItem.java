package net.lannotor.tutorialmod.item.custom;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

//Like a dash you boost forward very high and soar,speed effect wears off after 10 sec
public class FidgetSpinnerItem extends Item {
    public FidgetSpinnerItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level world, Player player, InteractionHand hand) {
       if (!world.isClientSide()){
           // 200 ticks is 10 seconds of Speed at amplifier 1, which is level II.
           player.addEffect(new MobEffectInstance(MobEffects.SPEED,200,1));
           // **Super Leap + Forward Rush**
           Vec3 look = player.getLookAngle();
           // Looking down gives no downward push. Horizontal speed is 2.2 times the look
           // direction's x and z.
           double upwardBoost = Math.max(0, look.y); // Boost only if looking up
           player.setDeltaMovement(look.x*2.2,upwardBoost,look.z*2.2);
           player.hurtMarked = true; // Sync motion with client
           // 100 ticks is 5 seconds. This is set only on the server.
           player.getCooldowns().addCooldown(player.getItemInHand(hand), 100);

          }
        return InteractionResult.SUCCESS;
        }
    }
