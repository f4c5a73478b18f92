// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.Recipe;

public class CraftItemEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final Recipe recipe;
	private final HumanEntity whoClicked;
	private final boolean shiftClick;
	private final CraftingInventory inventory;
	private boolean cancelled;

	/**
	 * This stub takes shift-click as a flag, where Bukkit derives it from the click type of an
	 * inventory view.
	 */
	public CraftItemEvent(Recipe recipe, HumanEntity whoClicked, boolean shiftClick, CraftingInventory inventory) {
		this.recipe = recipe;
		this.whoClicked = whoClicked;
		this.shiftClick = shiftClick;
		this.inventory = inventory;
	}

	public Recipe getRecipe() {
		return recipe;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	public boolean isShiftClick() {
		return shiftClick;
	}

	public CraftingInventory getInventory() {
		return inventory;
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
