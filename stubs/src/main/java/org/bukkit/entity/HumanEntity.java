// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends CommandSender {
	PlayerInventory getInventory();

	ItemStack getItemInHand();

	World getWorld();

	Location getLocation();
}
