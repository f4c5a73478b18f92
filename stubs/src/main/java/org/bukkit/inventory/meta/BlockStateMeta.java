// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
package org.bukkit.inventory.meta;

import org.bukkit.block.BlockState;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;

public class BlockStateMeta extends ItemMeta {
	private EntityType spawnedType = EntityType.PIG;

	/** A copy of the spawner's state. */
	public BlockState getBlockState() {
		CreatureSpawner state = new CreatureSpawner();
		state.setSpawnedType(spawnedType);
		return state;
	}

	public void setBlockState(BlockState blockState) {
		spawnedType = ((CreatureSpawner)blockState).getSpawnedType();
	}

	/** Equal when the display name and the spawned type are. */
	@Override
	public boolean equals(Object other) {
		return super.equals(other) && spawnedType == ((BlockStateMeta)other).spawnedType;
	}
}
