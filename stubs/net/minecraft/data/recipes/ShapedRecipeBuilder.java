// Stand-in for Minecraft's ShapedRecipeBuilder: writes a shaped recipe and the advancement that unlocks it.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Item> key = new LinkedHashMap<>();
    private final JsonObject criteria = new JsonObject();

    ShapedRecipeBuilder(RecipeCategory category, Item result, int count) {
        this.category = category;
        this.result = result;
        this.count = count;
    }

    public ShapedRecipeBuilder pattern(String row) {
        rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder define(char symbol, ItemLike item) {
        // A repeated symbol replaces the earlier item here, whereas Minecraft's builder throws.
        key.put(symbol, item.asItem());
        return this;
    }

    public ShapedRecipeBuilder unlockedBy(String name, JsonObject criterion) {
        criteria.add(name, criterion);
        return this;
    }

    /** Writes recipe/<result> and advancement/recipes/<category>/<result> in the result's namespace. */
    public void save(RecipeOutput output) {
        Identifier id = BuiltInRegistries.ITEM.getKey(result);
        JsonObject keyJson = new JsonObject();
        key.forEach((symbol, item) -> keyJson.addProperty(symbol.toString(), BuiltInRegistries.ITEM.getKey(item).toString()));
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("count", count);
        resultJson.addProperty("id", id.toString());
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", "minecraft:crafting_shaped");
        recipe.addProperty("category", category.getFolderName());
        recipe.add("key", keyJson);
        recipe.add("pattern", pattern);
        recipe.add("result", resultJson);
        output.accept(Identifier.fromNamespaceAndPath(id.namespace(), "recipe/" + id.path()), recipe);

        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        JsonObject rewards = new JsonObject();
        rewards.add("recipes", recipes);
        // No parent, has_the_recipe criterion or requirements are written, unlike Minecraft's
        // recipe advancements, and nothing is validated before writing.
        JsonObject advancement = new JsonObject();
        advancement.add("criteria", criteria);
        advancement.add("rewards", rewards);
        output.accept(Identifier.fromNamespaceAndPath(id.namespace(), "advancement/recipes/" + category.getFolderName() + "/" + id.path()), advancement);
    }
}
