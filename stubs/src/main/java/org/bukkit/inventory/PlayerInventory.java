// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> contents = new ArrayList<>();

	/** Keeps a copy of each item, stacked onto an alike one where all of it fits; returns what does not, by index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		next: for (int i = 0; i < items.length; i++) {
			for (ItemStack held : contents) {
				if (held.isSimilar(items[i]) && held.getAmount() + items[i].getAmount() <= 64) {
					held.setAmount(held.getAmount() + items[i].getAmount());
					continue next;
				}
			}
			if (contents.size() < 36) {
				contents.add(items[i].clone());
			} else {
				left.put(i, items[i]);
			}
		}
		return left;
	}

	public ItemStack[] getContents() {
		return contents.toArray(new ItemStack[0]);
	}
}
