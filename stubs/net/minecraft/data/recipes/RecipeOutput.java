// Stand-in for Minecraft's RecipeOutput: takes each generated file by its id under data/.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

public interface RecipeOutput {
    /** The file is data/<namespace>/<path>.json. */
    void accept(Identifier id, JsonObject json);
}
