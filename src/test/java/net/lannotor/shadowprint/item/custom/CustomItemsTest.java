/*
 * Drives each of the five custom items through Item.use on a fresh Level, with the player at (0,
 * 64, 0) holding the item in the main hand. After each use it checks the effects, motion, spawned
 * entities, durability and cooldowns that should result. Mobs are placed at set distances to find
 * the edge of each item's range. level.tick() or a real-time wait moves time forward where an item
 * depends on it, and chat and sound output are read back from level.events as strings.
 */
package net.lannotor.shadowprint.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Host;

class CustomItemsTest {
    /**
     * Both are rebuilt before each test, so entities, events and cooldowns never carry over from
     * one test to the next.
     */
    private Level level;
    private Player player;

    @BeforeAll
    static void loadMod() throws Exception {
        Host.load();
    }

    @BeforeEach
    void newWorld() {
        level = new Level(false);
        player = new Player(level, "Player");
        player.setPos(0, 64, 0);
        level.addFreshEntity(player);
    }

    @Test
    void fidgetSpinnerDashesAlongTheLookAndBreaksOnItsFiftiethUse() {
        ItemStack stack = give("fidget_spinner");
        // A pitch of -30 looks up, so the dash should give 0.5 upward and 2.2 × cos 30° ≈ 1.905
        // along +z, the direction a yaw of 0 faces.
        player.setXRot(-30);
        assertEquals(InteractionResult.SUCCESS, use(stack));
        assertEquals(new MobEffectInstance(MobEffects.SPEED, 200, 1), player.getEffect(MobEffects.SPEED));
        assertEquals(0.5, player.getDeltaMovement().y, 1e-9);
        assertEquals(2.2 * Math.cos(Math.toRadians(30)), player.getDeltaMovement().z, 1e-9);
        assertTrue(player.hurtMarked);
        assertEquals(1, stack.getDamageValue());
        assertEquals(100, cooldown(stack));

        player.setXRot(30);
        use(stack);
        assertEquals(0.0, player.getDeltaMovement().y);
        stack.set(DataComponents.DAMAGE, 49);
        use(stack);
        assertTrue(stack.isEmpty());
    }

    @Test
    void printedCreeperMakesMobsWithinThirtyBlocksGlow() {
        // The mobs are exactly 30 and 31 blocks from the player, so the cow tests the inclusive
        // edge of the range and the zombie the first distance outside it.
        Mob near = Host.spawnMob(level, "cow", 0, 64, 30);
        Mob far = Host.spawnMob(level, "zombie", 0, 64, 31);
        ItemStack stack = give("printed_creeper");
        use(stack);
        assertEquals(2000, player.getEffect(MobEffects.NIGHT_VISION).duration());
        assertEquals(600, near.getEffect(MobEffects.GLOWING).duration());
        assertNull(far.getEffect(MobEffects.GLOWING));
        assertNull(player.getEffect(MobEffects.GLOWING));
        assertEquals(1, stack.getDamageValue());
        // This item sets no cooldown; cooldown() would throw on the missing entry, so the map is
        // checked for being empty instead.
        assertTrue(player.getCooldowns().remaining().isEmpty());
    }

    @Test
    void soulDrainHurtsMobsInRangeAndRaisesMaxHealthUpToTwenty() {
        // A use with no mob in range still costs one durability and starts the 300-tick cooldown,
        // but adds no health.
        ItemStack stack = give("soul_drain");
        use(stack);
        assertEquals(20.0F, player.getMaxHealth());
        assertEquals(300, cooldown(stack));

        // The zombie and the cow at 10 blocks are hit and the zombie at 20 is not; the armor stand
        // at 5 is never hurt even though it is in range.
        Mob zombie = Host.spawnMob(level, "zombie", 0, 64, 10);
        Mob cow = Host.spawnMob(level, "cow", 10, 64, 0);
        Mob far = Host.spawnMob(level, "zombie", 0, 64, 20);
        ArmorStand stand = new ArmorStand(level, 5, 64, 0);
        level.addFreshEntity(stand);
        use(stack);
        assertEquals(18.0F, zombie.getHealth());
        assertEquals(18.0F, cow.getHealth());
        assertEquals(20.0F, far.getHealth());
        assertEquals(20.0F, stand.getHealth());
        // The two mobs hit raise the bonus by 2, so max health goes from 20 to 22, and current
        // health rises with it.
        assertEquals(22.0F, player.getMaxHealth());
        assertEquals(22.0F, player.getHealth());
        assertEquals(2, stack.getDamageValue());

        // Ten more uses keep adding to the bonus until it stops at 20, so max health ends at 20 +
        // 20 = 40.
        for (int use = 0; use < 10; use++) {
            use(stack);
        }
        Identifier bonus = Identifier.fromNamespaceAndPath("shadowprint", "soul_drain_max_health");
        assertEquals(20.0, player.getAttribute(Attributes.MAX_HEALTH).getModifier(bonus).amount());
        assertEquals(40.0F, player.getMaxHealth());
    }

    @Test
    void echoDecoyStandsWhereThePlayerLooksAndDrawsHostilesForFiveSeconds() throws InterruptedException {
        ItemStack stack = give("echodecoyitem");
        // With no block placed yet, no decoy is spawned and no durability is lost, yet the
        // 160-tick cooldown still starts.
        use(stack);
        assertEquals(List.of(player), level.entities);
        assertEquals(0, stack.getDamageValue());
        assertEquals(160, cooldown(stack));

        // A block at (0, 65, 10), straight ahead of the player, gives the decoy its spot at z =
        // 10.
        level.placeBlock(0, 65, 10);
        Mob zombie = Host.spawnMob(level, "zombie", 0, 64, 20);
        Mob cow = Host.spawnMob(level, "cow", 0, 64, 12);
        use(stack);
        // Index 3 assumes the list keeps spawn order: player, zombie, cow, then the decoy.
        ArmorStand decoy = (ArmorStand) level.entities.get(3);
        assertEquals(10.0, decoy.getZ());
        assertEquals(65.62, decoy.getY(), 1e-9);
        assertEquals("Player", decoy.getName().getString());
        assertTrue(decoy.isCustomNameVisible());
        assertEquals(100, decoy.getEffect(MobEffects.GLOWING).duration());
        assertSame(stack.getItem(), decoy.getItemBySlot(EquipmentSlot.MAINHAND).getItem());
        assertEquals(0, decoy.getItemBySlot(EquipmentSlot.MAINHAND).getDamageValue());
        assertFalse(decoy.shouldBeSaved());
        assertSame(decoy, zombie.getLastHurtByMob());
        assertTrue(zombie.isAggressive());
        assertNull(cow.getLastHurtByMob());
        assertFalse(cow.isAggressive());
        assertEquals(1, stack.getDamageValue());
        assertEquals(2, level.events.stream().filter(event -> event.startsWith("sound minecraft:entity.snowball.throw")).count());

        // Waits 5200 ms of real time, past the five seconds in the test name, then runs the
        // server's queued tasks, after which the decoy should be gone.
        Thread.sleep(5200);
        level.getServer().runTasks();
        assertFalse(level.entities.contains(decoy));
    }

    @Test
    void chronoAnchorRewindsWithinFifteenSecondsAndExpiresAfter() {
        ItemStack stack = give("chronoanchoritem");
        player.setYRot(45);
        player.setHealth(15);
        use(stack);
        player.teleportTo(30, 70, 30);
        player.setYRot(0);
        player.setHealth(4);
        // 300 ticks, which is 15 seconds at 20 ticks a second, is still inside the window; the 301
        // ticks further down go one tick past it.
        tick(300);
        use(stack);
        assertEquals(List.of(0.0, 64.0, 0.0, 45.0F, 15.0F), List.of(player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getHealth()));
        assertEquals(120, cooldown(stack));
        assertEquals(1, stack.getDamageValue());

        use(stack);
        tick(301);
        use(stack);
        use(stack);
        player.teleportTo(5, 64, 5);
        // Using the anchor from another dimension reports it as expired and leaves the player
        // where they stand, at x = 5.
        Level nether = new Level(false, ResourceKey.create(Registries.DIMENSION, Identifier.fromNamespaceAndPath("minecraft", "the_nether")));
        stack.getItem().use(nether, player, InteractionHand.MAIN_HAND);
        assertEquals(5.0, player.getX());
        assertEquals(List.of("Anchor Set! [AQUA]", "Timeline Restored! [GREEN]", "Anchor Set! [AQUA]", "Anchor Expired! [RED]", "Anchor Set! [AQUA]", "Anchor Expired! [RED]"),
                level.events.stream().map(event -> event.substring("message to Player: ".length())).toList());
        assertEquals(1, stack.getDamageValue());

        // At 31 damage, setting the anchor costs nothing, and the restore right after takes the
        // 32nd point, which empties the stack.
        stack.setDamageValue(31);
        use(stack);
        use(stack);
        assertTrue(stack.isEmpty());
    }

    @Test
    void theFiveItemsShowTheirNamesAndTooltips() {
        Map<String, String> names = Map.of("fidget_spinner", "Fidget Spinner", "printed_creeper", "Printed Creeper",
                "soul_drain", "Soul Drain", "echodecoyitem", "Echo Decoy", "chronoanchoritem", "Chrono Anchor");
        names.forEach((id, name) -> {
            Item item = give(id).getItem();
            assertEquals(name, Host.displayName(item));
            List<Component> lines = new ArrayList<>();
            // The context, tooltip display and flag arguments are null, so a tooltip that reads
            // any of them fails here with a NullPointerException.
            item.appendHoverText(new ItemStack(item), null, null, lines::add, null);
            assertTrue(lines.get(0).getString().startsWith("Right-Click: "), id);
            assertTrue(lines.size() >= 5, id);
        });
    }

    private ItemStack give(String id) {
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("shadowprint", id)));
        player.setItemSlot(EquipmentSlot.MAINHAND, stack);
        return stack;
    }

    private InteractionResult use(ItemStack stack) {
        return stack.getItem().use(level, player, InteractionHand.MAIN_HAND);
    }

    /**
     * Unboxing throws a NullPointerException when the item has no cooldown.
     */
    private int cooldown(ItemStack stack) {
        return player.getCooldowns().remaining().get(stack.getItem());
    }

    private void tick(int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            level.tick();
        }
    }
}
