// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe {
	private final NamespacedKey key;
	private final ItemStack result;
	private String[] rows;
	private final Map<Character, ItemStack> ingredients = new HashMap<>();

	public ShapedRecipe(NamespacedKey key, ItemStack result) {
		this.key = key;
		this.result = result.clone();
	}

	public NamespacedKey getKey() {
		return key;
	}

	public ShapedRecipe shape(String... shape) {
		rows = shape.clone();
		return this;
	}

	public String[] getShape() {
		return rows.clone();
	}

	/**
	 * This stub accepts any symbol, unlike Bukkit, which rejects one the shape does not contain.
	 */
	public ShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, new ItemStack(ingredient));
		return this;
	}

	public Map<Character, ItemStack> getIngredientMap() {
		Map<Character, ItemStack> copy = new HashMap<>();
		ingredients.forEach((symbol, item) -> copy.put(symbol, item.clone()));
		return copy;
	}

	@Override
	public ItemStack getResult() {
		return result.clone();
	}
}
