// Stand-in for Minecraft's Component: a text with its styles.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

/**
 * Formats pile up in a list here, duplicates included, while Minecraft merges them into one style,
 * so a later colour replaces an earlier one.
 */
public class Component {
    private final String text;
    private final List<ChatFormatting> styles = new ArrayList<>();

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public Component withStyle(ChatFormatting... formats) {
        styles.addAll(List.of(formats));
        return this;
    }

    public String getString() {
        return text;
    }

    @Override
    public String toString() {
        return styles.isEmpty() ? text : text + " " + styles;
    }
}
