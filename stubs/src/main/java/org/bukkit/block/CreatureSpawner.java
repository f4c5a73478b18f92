// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
// A class here, where the API has an interface that the server implements.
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
