// Stand-in for Fabric API's CreativeModeTabEvents: listeners that add entries to a creative tab.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTabEvents {
    private static final Map<ResourceKey<CreativeModeTab>, ModifyOutputEvent> EVENTS = new HashMap<>();

    public static ModifyOutputEvent modifyOutputEvent(ResourceKey<CreativeModeTab> tab) {
        return EVENTS.computeIfAbsent(tab, key -> new ModifyOutputEvent());
    }

    public interface ModifyOutput {
        void modifyOutput(CreativeModeTab.Output entries);
    }

    public static class ModifyOutputEvent {
        private final List<ModifyOutput> listeners = new ArrayList<>();

        public void register(ModifyOutput listener) {
            listeners.add(listener);
        }

        /** Host side: builds the tab by calling the listeners in order. */
        public List<ItemLike> entries() {
            List<ItemLike> entries = new ArrayList<>();
            listeners.forEach(listener -> listener.modifyOutput(entries::add));
            return entries;
        }
    }
}
