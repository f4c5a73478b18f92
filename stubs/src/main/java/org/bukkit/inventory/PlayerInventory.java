// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
// A class here, where the API has an interface that the server implements; it has no size limit.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> contents = new ArrayList<>();

	/** Keeps a copy of each item, stacked onto an alike one; nothing is ever left over. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		next: for (ItemStack item : items) {
			for (ItemStack held : contents) {
				if (held.isSimilar(item)) {
					held.setAmount(held.getAmount() + item.getAmount());
					continue next;
				}
			}
			contents.add(item.clone());
		}
		return new HashMap<>();
	}

	public ItemStack[] getContents() {
		return contents.toArray(new ItemStack[0]);
	}
}
