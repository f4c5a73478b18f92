// Stand-in for a Minecraft server: it loads one plug-in jar by its plugin.yml, enables it, and lets one
// player act from standard input, printing what the plug-in tells that player. It does the host's part only.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInServer implements Server {
	private final PluginManager pluginManager = new PluginManager();
	private final List<Recipe> recipes = new ArrayList<>();
	private final PrintStream out;
	private final JavaPlugin plugin;
	public final OnePlayer player;

	/** Loads the plug-in from its jar (or classes folder) and enables it. */
	public StandInServer(File pluginFile, PrintStream out) throws Exception {
		this.out = out;
		this.player = new OnePlayer();
		Bukkit.setServer(this);
		URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, getClass().getClassLoader());
		YamlConfiguration description = YamlConfiguration.loadConfiguration(
				new InputStreamReader(loader.findResource("plugin.yml").openStream(), StandardCharsets.UTF_8));
		plugin = (JavaPlugin)loader.loadClass(description.getString("main")).getConstructor().newInstance();
		plugin.onEnable();
		out.println("Enabled " + plugin.getName() + "; type actions, or stop");
	}

	public void stop() {
		plugin.onDisable();
		out.println("Disabled " + plugin.getName());
	}

	/** Runs one console action (see the README). */
	public void act(String line) {
		String[] words = line.trim().split("\\s+");
		String arg = words.length > 1 ? words[1] : "";
		switch (words[0]) {
		case "perm":
			player.permissions.add(arg);
			break;
		case "level":
			player.setLevel(Integer.parseInt(arg));
			break;
		case "hold":
			player.hand = new ItemStack(Material.valueOf(arg));
			if (words.length > 2 && words[2].equals("silk")) {
				player.hand.addUnsafeEnchantment(Enchantment.SILK_TOUCH, 1);
			}
			break;
		case "craft":
			craft(arg, words.length > 2 ? Integer.parseInt(words[2]) : 0);
			break;
		case "break":
			CreatureSpawner spawner = new CreatureSpawner();
			spawner.setSpawnedType(EntityType.valueOf(arg));
			pluginManager.callEvent(new BlockBreakEvent(new Block() {
				public Material getType() {
					return Material.SPAWNER;
				}

				// Gives back the same spawner object on every call, whereas Bukkit's getState
				// makes a new snapshot each time.
				public BlockState getState() {
					return spawner;
				}
			}, player));
			break;
		case "click":
			EntityType mob = EntityType.valueOf(arg);
			pluginManager.callEvent(new PlayerInteractEntityEvent(player, () -> mob));
			break;
		case "give":
			for (int i = Integer.parseInt(words[2]); i > 0; i--) {
				player.getInventory().addItem(new ItemStack(Material.valueOf(arg)));
			}
			break;
		case "inv":
			out.println("level " + player.getLevel());
			for (ItemStack item : player.getInventory().getContents()) {
				ItemMeta meta = item.getItemMeta();
				out.println(item.getAmount() + " x " + item.getType()
						+ (meta.getDisplayName() == null ? "" : " \"" + strip(meta.getDisplayName()) + "\"")
						+ (meta instanceof BlockStateMeta ? " spawning " + ((CreatureSpawner)((BlockStateMeta)meta).getBlockState()).getSpawnedType() : ""));
			}
			break;
		default:
			PluginCommand command = words[0].startsWith("/") ? plugin.getCommand(words[0].substring(1)) : null;
			if (command == null) {
				out.println("Unknown action: " + words[0]);
			} else {
				command.execute(player, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}

	/** Takes a recipe's result from a crafting table that holds one set of ingredients, or shift-clicks it holding sets. */
	private void craft(String key, int sets) {
		for (Recipe recipe : recipes) {
			if (((ShapedRecipe)recipe).getKey().getKey().equals(key)) {
				Collection<ItemStack> grid = ((ShapedRecipe)recipe).getIngredientMap().values();
				grid.forEach(item -> item.setAmount(Math.max(sets, 1)));
				CraftItemEvent event = new CraftItemEvent(recipe, player, sets > 0, new CraftingInventory(grid.toArray(new ItemStack[0])));
				pluginManager.callEvent(event);
				if (!event.isCancelled()) {
					ItemStack result = recipe.getResult();
					result.setAmount(Math.max(sets, 1));
					player.getInventory().addItem(result);
				}
				return;
			}
		}
		out.println("No recipe " + key);
	}

	/** The message without its colour and format codes. */
	private static String strip(String message) {
		return message.replaceAll(ChatColor.COLOR_CHAR + "[0-9a-fk-orA-FK-OR]", "");
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return owner -> {
			// This server never runs a task, so there is none to cancel.
		};
	}

	@Override
	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}

	@Override
	public Iterator<Recipe> recipeIterator() {
		return recipes.iterator();
	}

	/** The one player, with no permissions until given. */
	public class OnePlayer implements Player {
		private final Set<String> permissions = new HashSet<>();
		private final PlayerInventory inventory = new PlayerInventory();
		private ItemStack hand = new ItemStack(Material.AIR);
		private int level;

		@Override
		public void sendMessage(String message) {
			// Strips colour and format codes and prints to the console, where Bukkit sends the
			// coloured message to the player's client.
			out.println(strip(message));
		}

		@Override
		public boolean hasPermission(String name) {
			// True only for names added by the perm action; Bukkit also counts operator status and
			// each permission's declared default.
			return permissions.contains(name);
		}

		@Override
		public PlayerInventory getInventory() {
			return inventory;
		}

		@Override
		public ItemStack getItemInHand() {
			return hand;
		}

		@Override
		public World getWorld() {
			// This world only prints each dropped item and its amount, where Bukkit spawns an item
			// entity at the location.
			return (location, item) -> out.println("Dropped " + item.getAmount() + " x " + item.getType());
		}

		@Override
		public Location getLocation() {
			// A new Location on every call, not tied to where the player stands as in Bukkit.
			return new Location();
		}

		@Override
		public int getLevel() {
			return level;
		}

		@Override
		public void setLevel(int level) {
			this.level = level;
		}
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		StandInServer server = new StandInServer(new File(args[0]), out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			if (line.trim().isEmpty()) {
				continue;
			}
			try {
				server.act(line);
			} catch (RuntimeException e) {
				out.println("Cannot do that: " + e);
			}
		}
		server.stop();
	}
}
