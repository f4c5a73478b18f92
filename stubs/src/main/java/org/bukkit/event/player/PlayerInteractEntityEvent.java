// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * This stub cannot be cancelled, unlike Bukkit, where this event is cancellable.
 */
public class PlayerInteractEntityEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final Player player;
	private final Entity clickedEntity;

	public PlayerInteractEntityEvent(Player who, Entity clickedEntity) {
		this.player = who;
		this.clickedEntity = clickedEntity;
	}

	public Player getPlayer() {
		return player;
	}

	public Entity getRightClicked() {
		return clickedEntity;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
}
