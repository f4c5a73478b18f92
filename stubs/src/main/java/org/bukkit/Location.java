// Stand-in for the Bukkit API: the stand-in server has one place, so a Location holds nothing.
package org.bukkit;

public class Location {
}
