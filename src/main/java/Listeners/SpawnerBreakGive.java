/*
 * Turns a SpawnerBreakEvent into a spawner item for the breaker, but only when they hold
 * xspawners.break and have a Silk Touch item in hand. Otherwise it only messages which requirement
 * failed. XPlugin.spawner builds the item from the broken spawner's mob type.
 */
package Listeners;

import Events.SpawnerBreakEvent;
import Peltania.XSpawners.XPlugin;

import org.bukkit.ChatColor;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

public class SpawnerBreakGive implements Listener{
	@EventHandler
	public void onSpawnerBreak(SpawnerBreakEvent event) {
		if(event.getBreaker().hasPermission("xspawners.break")) {
			if(event.getBreaker().getItemInHand().containsEnchantment(Enchantment.SILK_TOUCH)) {
				// The block state is cast to CreatureSpawner to read which mob it spawns; the same
				// type is printed in the message.
				CreatureSpawner cs = (CreatureSpawner)event.getSpawner().getState();
				ItemStack minedspawner = XPlugin.spawner(cs.getSpawnedType());
				
				XPlugin.give(event.getBreaker(), minedspawner);
				event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2" + cs.getSpawnedType() + " &aSpawner Broken"));

			}else {
				event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou cannot collect Spawners without SilkTouch!"));

			}
		}else {
			event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou need Permission to collect Spawners!"));

		}
	
	}

}
