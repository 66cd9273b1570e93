/*
 * Item whose use, on the server only, gives the user night vision for 2000 ticks (100 seconds at
 * 20 ticks per second) and makes every Mob near the user glow for 600 ticks. The client side only
 * returns success.
 */
package net.lannotor.tutorialmod.item.custom;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class PrintedCreeper extends Item {
    public PrintedCreeper(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level world, Player player, InteractionHand hand) {
        if (!world.isClientSide()){
            player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 2000, 0));
            // inflate(30) widens the box 30 blocks in both directions on each axis, so the search
            // area is a cube about 60 blocks across, not a sphere.
            AABB area = player.getBoundingBox().inflate(30);
            // The filter accepts every entity it is given, and the user is left out only because a
            // Player is not a Mob.
            world.getEntitiesOfClass(Mob.class, area, entity -> true).forEach(entity -> {
                entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 600, 0));
            });
        }
        // Returned on both sides with no cooldown set and no item taken, so the item can be used
        // again at once.
        return InteractionResult.SUCCESS;  // Indicates successful execution
    }
}
