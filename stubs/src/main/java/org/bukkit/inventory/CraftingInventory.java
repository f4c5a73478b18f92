// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
package org.bukkit.inventory;

public class CraftingInventory {
	private final ItemStack[] matrix;

	public CraftingInventory(ItemStack... matrix) {
		this.matrix = matrix;
	}

	public ItemStack[] getMatrix() {
		return matrix.clone();
	}
}
