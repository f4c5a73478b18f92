// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
package org.bukkit.inventory.meta;

import java.util.Objects;

public class ItemMeta implements Cloneable {
	private String displayName;

	/** The display name, or null when none was set. */
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	/** Equal when of one kind with the same display name. */
	@Override
	public boolean equals(Object other) {
		return other != null && other.getClass() == getClass() && Objects.equals(displayName, ((ItemMeta)other).displayName);
	}

	@Override
	public ItemMeta clone() {
		try {
			return (ItemMeta)super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
