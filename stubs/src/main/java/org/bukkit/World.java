// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public interface World {
	void dropItemNaturally(Location location, ItemStack item);
}
