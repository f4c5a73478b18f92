/*
 * Watches every block break and, only when the broken block is a spawner, fires a
 * SpawnerBreakEvent with the same player and block.
 */
package Listeners;

import Events.SpawnerBreakEvent;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class SpawnerBreakListen implements Listener{
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		if(event.getBlock().getType() == Material.SPAWNER) {
			// callEvent runs synchronously, so every handler of the new event finishes before this
			// break handler returns.
			Bukkit.getPluginManager().callEvent(new SpawnerBreakEvent(event.getPlayer(), event.getBlock()));
		}
	}
}
