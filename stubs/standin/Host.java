// Stand-in host: plays the game's and Fabric Loader's part. Loads the mod from fabric.mod.json, runs datagen, or a console world.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class Host {
    private static JsonObject mod;

    private Host() {
    }

    /** Reads fabric.mod.json and calls onInitialize on each main entrypoint, once per JVM. */
    public static synchronized JsonObject load() throws Exception {
        if (mod == null) {
            mod = readJson("/fabric.mod.json");
            for (Object entrypoint : entrypoints("main")) {
                ((ModInitializer) entrypoint).onInitialize();
            }
        }
        return mod;
    }

    /** Loads the mod, runs its fabric-datagen entrypoints into dir; gives each provider's name and the files it wrote. */
    public static Map<String, List<Path>> datagen(Path dir) throws Exception {
        FabricDataGenerator generator = new FabricDataGenerator(dir, load().get("id").getAsString());
        for (Object entrypoint : entrypoints("fabric-datagen")) {
            ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
        }
        return generator.run();
    }

    /** The item's display name from assets/<namespace>/lang/en_us.json, or its name key when it has none. */
    public static String displayName(Item item) {
        // Reads only the English file of the item's own namespace. Minecraft merges the lang files
        // of every namespace and of the chosen language, so a key that another namespace defines
        // comes back here as the raw key.
        JsonObject lang = readJson("/assets/" + BuiltInRegistries.ITEM.getKey(item).namespace() + "/lang/en_us.json");
        String key = item.getDescriptionId();
        return lang != null && lang.has(key) ? lang.get(key).getAsString() : key;
    }

    /** A hostile (zombie) or peaceful (cow) mob at x y z, added to the level. */
    public static Mob spawnMob(Level level, String kind, double x, double y, double z) {
        Mob mob = switch (kind) {
            case "zombie" -> new Zombie(level);
            case "cow" -> new Mob(level, "cow");
            default -> throw new IllegalArgumentException("unknown mob " + kind);
        };
        mob.setPos(x, y, z);
        level.addFreshEntity(mob);
        return mob;
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("datagen")) {
            Path dir = Path.of(args[1]);
            datagen(dir).forEach((name, files) -> {
                System.out.println(name + ": " + files.size() + " files");
                files.forEach(file -> System.out.println("  " + dir.relativize(file)));
            });
            return;
        }
        load();
        Level level = new Level(false);
        Player player = new Player(level, "Player");
        player.setPos(0, 64, 0);
        level.addFreshEntity(player);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            level.getServer().runTasks();
            if (line.isBlank()) {
                continue;
            }
            System.out.println("> " + line.trim());
            try {
                command(line.trim().split("\\s+"), level, player);
            } catch (RuntimeException e) {
                System.out.println("Cannot do that: " + e);
            }
            level.events.forEach(System.out::println);
            level.events.clear();
        }
    }

    private static void command(String[] args, Level level, Player player) {
        ItemStack held = player.getItemInHand(InteractionHand.MAIN_HAND);
        switch (args[0]) {
            case "give" -> {
                Item item = BuiltInRegistries.ITEM.getValue(Identifier.tryParse(args[1]));
                if (item == null) {
                    System.out.println("Unknown item: " + args[1]);
                } else {
                    player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item));
                    System.out.println("Gave " + args[1]);
                }
            }
            case "use" -> {
                if (held.isEmpty()) {
                    System.out.println("Nothing in hand");
                } else if (player.getCooldowns().isOnCooldown(held)) {
                    System.out.println("Refused: " + id(held.getItem()) + " is on cooldown");
                } else {
                    System.out.println("Result: " + held.getItem().use(level, player, InteractionHand.MAIN_HAND));
                }
            }
            case "hover" -> {
                if (held.isEmpty()) {
                    System.out.println("Nothing in hand");
                } else {
                    System.out.println(displayName(held.getItem()));
                    // Passes null for the tooltip context, display and flag, which Minecraft
                    // always supplies. Item code that reads any of them throws here, and the
                    // command loop prints the error.
                    held.getItem().appendHoverText(held, null, null, text -> System.out.println("  " + text), null);
                }
            }
            case "tp" -> player.teleportTo(Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]));
            case "look" -> {
                player.setYRot(Float.parseFloat(args[1]));
                player.setYHeadRot(Float.parseFloat(args[1]));
                player.setXRot(Float.parseFloat(args[2]));
            }
            case "health" -> player.setHealth(Float.parseFloat(args[1]));
            case "block" -> level.placeBlock(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
            case "mob" -> spawnMob(level, args[1], Double.parseDouble(args[2]), Double.parseDouble(args[3]), Double.parseDouble(args[4]));
            case "tick" -> {
                for (int tick = Integer.parseInt(args[1]); tick > 0; tick--) {
                    level.tick();
                }
                System.out.println("Game time " + level.getGameTime());
            }
            case "wait" -> {
                try {
                    Thread.sleep((long) (Double.parseDouble(args[1]) * 1000));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            case "state" -> {
                System.out.println(describe(player) + ", rotation " + player.getYRot() + " " + player.getXRot() + ", motion " + player.getDeltaMovement());
                System.out.println("  cooldowns: " + player.getCooldowns().remaining().entrySet().stream()
                        .map(entry -> id(entry.getKey()) + " " + entry.getValue() + " ticks").toList());
                System.out.println("  held: " + (held.isEmpty() ? "nothing" : id(held.getItem()) + " x" + held.getCount()
                        + (held.isDamageableItem() ? ", damage " + held.getDamageValue() + "/" + held.getMaxDamage() : "")));
                level.entities.stream().filter(entity -> entity != player).forEach(entity -> System.out.println(describe(entity)));
            }
            case "tab" -> {
                ResourceKey<CreativeModeTab> tab = switch (args[1]) {
                    case "functional_blocks" -> CreativeModeTabs.FUNCTIONAL_BLOCKS;
                    case "ingredients" -> CreativeModeTabs.INGREDIENTS;
                    default -> throw new IllegalArgumentException("unknown tab " + args[1]);
                };
                CreativeModeTabEvents.modifyOutputEvent(tab).entries().forEach(entry -> System.out.println(id(entry.asItem())));
            }
            default -> System.out.println("Unknown command: " + args[0]);
        }
    }

    private static String describe(Entity entity) {
        String text = String.format("%s \"%s\"%s at %.2f %.2f %.2f", entity.getKind(), entity.getName().getString(),
                entity.isCustomNameVisible() ? " (name shown)" : "", entity.getX(), entity.getY(), entity.getZ());
        if (entity instanceof LivingEntity living) {
            text += ", health " + living.getHealth() + "/" + living.getMaxHealth() + ", effects " + living.getActiveEffects().stream()
                    .map(effect -> effect.effect().path() + " " + (effect.amplifier() + 1) + " for " + effect.duration()).toList();
        }
        if (entity instanceof Mob mob && mob.getLastHurtByMob() != null) {
            text += ", target " + mob.getLastHurtByMob().getName().getString() + (mob.isAggressive() ? " (aggressive)" : "");
        }
        return text;
    }

    private static String id(Item item) {
        return String.valueOf(BuiltInRegistries.ITEM.getKey(item));
    }

    private static List<Object> entrypoints(String kind) throws ReflectiveOperationException {
        List<Object> entrypoints = new ArrayList<>();
        JsonElement classes = mod.getAsJsonObject("entrypoints").get(kind);
        if (classes != null) {
            for (JsonElement name : classes.getAsJsonArray()) {
                // Builds each entrypoint only from a plain class name, through its no-argument
                // constructor. Fabric Loader also accepts entries written as objects with an
                // adapter and a value, and references to a static field or method; those fail
                // here.
                entrypoints.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
            }
        }
        return entrypoints;
    }

    private static JsonObject readJson(String resource) {
        InputStream stream = Host.class.getResourceAsStream(resource);
        if (stream == null) {
            return null;
        }
        try (Reader in = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A hostile mob. */
    private static final class Zombie extends Mob implements Enemy {
        Zombie(Level level) {
            super(level, "zombie");
        }
    }
}
