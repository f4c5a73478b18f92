// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
// Its constructor takes only what the stand-in server's crafting table has: the recipe and the crafter.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Recipe;

public class CraftItemEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final Recipe recipe;
	private final HumanEntity whoClicked;
	private boolean cancelled;

	public CraftItemEvent(Recipe recipe, HumanEntity whoClicked) {
		this.recipe = recipe;
		this.whoClicked = whoClicked;
	}

	public Recipe getRecipe() {
		return recipe;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
}
