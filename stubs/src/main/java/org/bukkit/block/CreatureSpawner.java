// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public class CreatureSpawner implements BlockState {
	private EntityType spawnedType = EntityType.PIG;

	public EntityType getSpawnedType() {
		return spawnedType;
	}

	public void setSpawnedType(EntityType creatureType) {
		spawnedType = creatureType;
	}
}
