// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
package org.bukkit.event;

public class HandlerList {
}
