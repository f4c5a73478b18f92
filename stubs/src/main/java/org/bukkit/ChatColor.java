// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	;
	public static final char COLOR_CHAR = '\u00A7';

	/** Turns altColorChar into COLOR_CHAR wherever a colour or format code follows it. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-or])", Pattern.CASE_INSENSITIVE)
				.matcher(textToTranslate).replaceAll(String.valueOf(COLOR_CHAR));
	}
}
