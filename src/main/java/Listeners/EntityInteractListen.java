/*
 * Gives the player an XPlugin.CowEgg or XPlugin.SheepEgg item through XPlugin.give when they
 * right-click a cow or a sheep, after a plain chat message naming the mob.
 */
package Listeners;

import Peltania.XSpawners.XPlugin;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class EntityInteractListen implements Listener{
	@EventHandler
	public void onEntityClick(PlayerInteractEntityEvent event) {
		EntityType clickedMob = event.getRightClicked().getType();
		Player player = event.getPlayer();
		
		// Any other mob type matches neither branch and does nothing.
		if (clickedMob == EntityType.COW) {
			player.sendMessage("You clicked a Cow.");
			XPlugin.give(player, XPlugin.CowEgg);
			}
		if (clickedMob == EntityType.SHEEP) {
			player.sendMessage("You clicked a Sheep.");
			XPlugin.give(player, XPlugin.SheepEgg);
		}
	}
	
}
