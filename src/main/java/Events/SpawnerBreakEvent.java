/*
 * A custom event naming the player who broke a spawner and the broken block. SpawnerBreakListen
 * fires it for listeners to handle.
 */
package Events;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class SpawnerBreakEvent extends Event{
	private static final HandlerList handlers = new HandlerList();
	private final Player breaker;
	private final Block spawner;
	
	public SpawnerBreakEvent(Player breaker, Block spawner) {
		this.breaker = breaker;
		this.spawner = spawner;
	}
	
	public Player getBreaker() {
		return breaker;
	}
	
	public Block getSpawner() {
		return spawner;
	}
	
	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	
	/**
	 * Bukkit finds this static method by reflection when listeners register, so it must stay
	 * public and static.
	 */
	public static HandlerList getHandlerList() {
		return handlers;
	}
}
