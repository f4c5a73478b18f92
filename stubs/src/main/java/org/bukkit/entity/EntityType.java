// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
package org.bukkit.entity;

public enum EntityType {
	CHICKEN, COW, SHEEP, PIG, ZOMBIE, SKELETON, CREEPER, SPIDER, BLAZE, SLIME, PIG_ZOMBIE, ENDERMAN, VILLAGER
}
