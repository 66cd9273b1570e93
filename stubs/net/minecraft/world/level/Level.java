// Stand-in for Minecraft's Level: its dimension, game time, solid blocks, entities, and the sounds and messages the host prints.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.fromNamespaceAndPath("minecraft", "overworld"));
    /** The entities in this level; an entity leaves it when discarded. */
    public final List<Entity> entities = new ArrayList<>();
    /** Sounds played and messages sent, for the host to print. */
    public final List<String> events = new ArrayList<>();
    private final List<AABB> blocks = new ArrayList<>();
    private final boolean clientSide;
    private final ResourceKey<Level> dimension;
    private final MinecraftServer server;
    private final Random random = new Random();
    private final DamageSources damageSources = new DamageSources();
    private long gameTime;

    public Level(boolean clientSide) {
        this(clientSide, OVERWORLD);
    }

    public Level(boolean clientSide, ResourceKey<Level> dimension) {
        this.clientSide = clientSide;
        this.dimension = dimension;
        server = clientSide ? null : new MinecraftServer();
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public long getGameTime() {
        return gameTime;
    }

    /** One game tick: game time and the players' cooldowns advance. */
    public void tick() {
        gameTime++;
        for (Entity entity : entities) {
            if (entity instanceof Player player) {
                player.getCooldowns().tick();
            }
        }
    }

    public Random getRandom() {
        return random;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    public void playSound(Player except, double x, double y, double z, Identifier sound, SoundSource source, float volume, float pitch) {
        events.add(String.format("sound %s (%s) at %.2f %.2f %.2f", sound, source, x, y, z));
    }

    /** Host side: a solid block fills the cube at x y z. */
    public void placeBlock(int x, int y, int z) {
        blocks.add(new AABB(x, y, z, x + 1, y + 1, z + 1));
    }

    /** The point where the segment first enters a solid block, else a miss at its end. */
    public BlockHitResult clip(ClipContext context) {
        Vec3 from = context.getFrom();
        Vec3 nearest = null;
        for (AABB block : blocks) {
            Vec3 hit = block.clip(from, context.getTo()).orElse(null);
            if (hit != null && (nearest == null || from.distanceToSqr(hit) < from.distanceToSqr(nearest))) {
                nearest = hit;
            }
        }
        return nearest == null ? new BlockHitResult(HitResult.Type.MISS, context.getTo()) : new BlockHitResult(HitResult.Type.BLOCK, nearest);
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntitiesOfClass(type, box, entity -> true);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.getBoundingBox().intersects(box) && filter.test(entity)).toList();
    }
}
