// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
package org.bukkit.enchantments;

public class Enchantment {
	public static final Enchantment SILK_TOUCH = new Enchantment();
}
