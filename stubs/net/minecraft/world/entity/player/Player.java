// Stand-in for Minecraft's Player: a named living entity with item cooldowns and chat messages.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final String name;
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level, String name) {
        super(level, "player");
        this.name = name;
    }

    @Override
    public Component getName() {
        return Component.literal(name);
    }

    public ItemCooldowns getCooldowns() {
        return cooldowns;
    }

    /**
     * Only appends the message to the level's events list for the host to print, instead of
     * showing it in the player's chat.
     */
    public void sendSystemMessage(Component message) {
        level().events.add("message to " + name + ": " + message);
    }
}
