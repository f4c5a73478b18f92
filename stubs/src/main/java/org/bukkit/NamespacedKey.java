// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
package org.bukkit;

import org.bukkit.plugin.Plugin;

public final class NamespacedKey {
	private final String key;

	public NamespacedKey(Plugin plugin, String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
