// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Reads the plug-in's name and commands from the jar's plugin.yml and keeps config.yml under
 * plugins/<name>. Unlike Bukkit, reloadConfig here sets no defaults from the jar's own config.yml.
 */
public abstract class JavaPlugin implements Plugin {
	private final YamlConfiguration description = YamlConfiguration.loadConfiguration(
			new InputStreamReader(getClass().getClassLoader().getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8));
	private final File configFile = new File(new File("plugins", getName()), "config.yml");
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;

	@Override
	public String getName() {
		return description.getString("name");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** Copies the plug-in's own config.yml into its data folder unless one is there. */
	public void saveDefaultConfig() {
		if (configFile.exists()) {
			return;
		}
		configFile.getParentFile().mkdirs();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(configFile);
	}

	/** The command of that name in plugin.yml, or null. */
	public PluginCommand getCommand(String name) {
		if (description.get("commands." + name) == null) {
			return null;
		}
		return commands.computeIfAbsent(name, n -> new PluginCommand(description.getString("commands." + n + ".usage")));
	}
}
