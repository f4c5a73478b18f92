// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
// Here PluginManager keeps the handlers; a HandlerList only lets events compile as on a server.
package org.bukkit.event;

public class HandlerList {
}
