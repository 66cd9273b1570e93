// Stand-in for Minecraft's ModelTemplates: the parent models that generated item models use.
package net.minecraft.client.data.models.model;

import net.minecraft.resources.Identifier;

public class ModelTemplates {
    public static final Identifier FLAT_ITEM = Identifier.fromNamespaceAndPath("minecraft", "item/generated");
}
