// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
	void cancelTasks(Plugin plugin);
}
