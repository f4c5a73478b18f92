/*
 * Sets up the crafting side of the plug-in. It loads the level costs into a Config, builds static
 * spawner and spawn-egg items, registers thirteen spawner and thirteen egg shaped recipes, adds
 * the xspawners reload command and registers the listeners. The protected init steps depend on one
 * another: initInstance must create conf before initStruture or the reload command use it, and
 * initSpawnerMeta must fill the static items before either recipe step reads them. The static
 * helpers spawner, give and crafts need no plug-in instance.
 */
package Peltania.XSpawners;

import Listeners.EggCraftListen;
import Listeners.EntityInteractListen;
import Listeners.SpawnerBreakGive;
import Listeners.SpawnerBreakListen;
import Listeners.SpawnerCraftListen;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class XPlugin extends JavaPlugin{
	/**
	 * Null until initInstance runs; the reload command calls load on this same object, so anything
	 * holding it sees the new costs.
	 */
	public Config conf;
	
	/**
	 * Null until initSpawnerMeta runs; each call of it builds fresh items and reassigns these
	 * statics.
	 */
	public static ItemStack ChickenSpawner;
	public static ItemStack CowSpawner;
	public static ItemStack SheepSpawner;
	public static ItemStack PigSpawner;
	
	public static ItemStack ZombieSpawner;
	public static ItemStack SkeletonSpawner;
	public static ItemStack CreeperSpawner;
	public static ItemStack SpiderSpawner;
	
	public static ItemStack SlimeSpawner;
	public static ItemStack BlazeSpawner;
	public static ItemStack PigmanSpawner;
	public static ItemStack EndermanSpawner;
	public static ItemStack VillagerSpawner;
	
	/**
	 * Only the cow and sheep eggs are kept as fields; the other egg recipes build their plain
	 * spawn-egg results inline.
	 */
	public static ItemStack CowEgg;
	public static ItemStack SheepEgg;
	
	protected void initInstance() {
		conf = new Config();
	}
	
	protected void initStruture() {
		// saveDefaultConfig writes the bundled config.yml only when no file exists, so an edited
		// file survives restarts.
		saveDefaultConfig();
		conf.load(getConfig());
	}
	
	/** Builds the spawner items before the listeners copy them. */
	protected void initSpawnerMeta() {
		ChickenSpawner = spawner(EntityType.CHICKEN);
		CowSpawner = spawner(EntityType.COW);
		SheepSpawner = spawner(EntityType.SHEEP);
		PigSpawner = spawner(EntityType.PIG);
		
		ZombieSpawner = spawner(EntityType.ZOMBIE);
		SkeletonSpawner = spawner(EntityType.SKELETON);
		CreeperSpawner = spawner(EntityType.CREEPER);
		SpiderSpawner = spawner(EntityType.SPIDER);
		
		SlimeSpawner = spawner(EntityType.SLIME);
		BlazeSpawner = spawner(EntityType.BLAZE);
		PigmanSpawner = spawner(EntityType.PIG_ZOMBIE);
		EndermanSpawner = spawner(EntityType.ENDERMAN);
		VillagerSpawner = spawner(EntityType.VILLAGER);
		
		CowEgg = new ItemStack(Material.COW_SPAWN_EGG);
		SheepEgg = new ItemStack(Material.SHEEP_SPAWN_EGG);
	}
	
	/** A spawner item of that mob, named "« TYPE Spawner »", crafted and mined alike. */
	public static ItemStack spawner(EntityType type) {
		ItemStack spawner = new ItemStack(Material.SPAWNER);
		// The cast relies on a SPAWNER item carrying BlockStateMeta; getItemMeta hands back a
		// copy, which is why setItemMeta must be called at the end.
		BlockStateMeta meta = (BlockStateMeta)spawner.getItemMeta();
		CreatureSpawner css = (CreatureSpawner)meta.getBlockState();
		// The block state must be written back with setBlockState, or the spawned type never
		// reaches the meta.
		css.setSpawnedType(type);
		meta.setBlockState(css);
		// The name uses the enum constant, so EntityType.BLAZE gives "« BLAZE Spawner »" and the
		// pigman item reads PIG_ZOMBIE; the & codes become colour codes.
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&7« &6" + type + " &6Spawner &7»"));
		spawner.setItemMeta(meta);
		return spawner;
	}
	
	/** Gives the player the item, dropping at their feet what their inventory cannot hold. */
	public static void give(Player player, ItemStack item) {
		// addItem returns what did not fit, keyed by argument index. Each leftover is dropped at
		// the player's location, so a full inventory loses nothing.
		for (ItemStack left : player.getInventory().addItem(item).values()) {
			player.getWorld().dropItemNaturally(player.getLocation(), left);
		}
	}
	
	/** How many a craft makes: one, or on a shift-click as many as the grid's smallest stack allows. */
	public static int crafts(CraftItemEvent event) {
		// A shift-click starts from a full stack of 64 and drops to the smallest ingredient stack.
		// For example, stacks of 10 and 3 give 3, while a plain click gives 1 whatever the stacks.
		int crafts = event.isShiftClick() ? 64 : 1;
		for (ItemStack item : event.getInventory().getMatrix()) {
			// Empty slots may be null or AIR; both are skipped so they cannot pull the count down.
			// An empty grid gives 64 or 1.
			if (item != null && item.getType() != Material.AIR) {
				crafts = Math.min(crafts, item.getAmount());
			}
		}
		return crafts;
	}
	
	protected void initSpawnerRecipes() {
		// Keys must stay distinct, because the test looks recipes up by these plain keys, such as
		// pigman_spawner.
		addRecipe("chicken_spawner", Material.IRON_BARS, Material.CHICKEN_SPAWN_EGG, ChickenSpawner);
		addRecipe("cow_spawner", Material.IRON_BARS, Material.COW_SPAWN_EGG, CowSpawner);
		addRecipe("sheep_spawner", Material.IRON_BARS, Material.SHEEP_SPAWN_EGG, SheepSpawner);
		addRecipe("pig_spawner", Material.IRON_BARS, Material.PIG_SPAWN_EGG, PigSpawner);
		
		addRecipe("zombie_spawner", Material.IRON_BARS, Material.ZOMBIE_SPAWN_EGG, ZombieSpawner);
		addRecipe("skeleton_spawner", Material.IRON_BARS, Material.SKELETON_SPAWN_EGG, SkeletonSpawner);
		addRecipe("creeper_spawner", Material.IRON_BARS, Material.CREEPER_SPAWN_EGG, CreeperSpawner);
		addRecipe("spider_spawner", Material.IRON_BARS, Material.SPIDER_SPAWN_EGG, SpiderSpawner);
		
		addRecipe("slime_spawner", Material.IRON_BARS, Material.SLIME_SPAWN_EGG, SlimeSpawner);
		addRecipe("blaze_spawner", Material.IRON_BARS, Material.BLAZE_SPAWN_EGG, BlazeSpawner);
		addRecipe("pigman_spawner", Material.IRON_BARS, Material.ZOMBIE_PIGMAN_SPAWN_EGG, PigmanSpawner);
		addRecipe("enderman_spawner", Material.IRON_BARS, Material.ENDERMAN_SPAWN_EGG, EndermanSpawner);
		addRecipe("villager_spawner", Material.IRON_BARS, Material.VILLAGER_SPAWN_EGG, VillagerSpawner);
	}
	
	protected void initEggRecipes() {
		addRecipe("chicken_egg", Material.FEATHER, Material.EGG, new ItemStack(Material.CHICKEN_SPAWN_EGG));
		addRecipe("cow_egg", Material.LEATHER, Material.EGG, CowEgg);
		addRecipe("sheep_egg", Material.WHITE_WOOL, Material.EGG, SheepEgg);
		addRecipe("pig_egg", Material.PORKCHOP, Material.EGG, new ItemStack(Material.PIG_SPAWN_EGG));
		
		addRecipe("zombie_egg", Material.ROTTEN_FLESH, Material.EGG, new ItemStack(Material.ZOMBIE_SPAWN_EGG));
		addRecipe("skeleton_egg", Material.BONE, Material.EGG, new ItemStack(Material.SKELETON_SPAWN_EGG));
		addRecipe("creeper_egg", Material.GUNPOWDER, Material.EGG, new ItemStack(Material.CREEPER_SPAWN_EGG));
		addRecipe("spider_egg", Material.SPIDER_EYE, Material.EGG, new ItemStack(Material.SPIDER_SPAWN_EGG));
		
		addRecipe("blaze_egg", Material.BLAZE_ROD, Material.EGG, new ItemStack(Material.BLAZE_SPAWN_EGG));
		addRecipe("slime_egg", Material.SLIME_BALL, Material.EGG, new ItemStack(Material.SLIME_SPAWN_EGG));
		addRecipe("pigman_egg", Material.GOLD_NUGGET, Material.EGG, new ItemStack(Material.ZOMBIE_PIGMAN_SPAWN_EGG));
		addRecipe("enderman_egg", Material.ENDER_PEARL, Material.EGG, new ItemStack(Material.ENDERMAN_SPAWN_EGG));
		addRecipe("villager_egg", Material.EMERALD, Material.EGG, new ItemStack(Material.VILLAGER_SPAWN_EGG));
	}
	
	/** A shaped recipe: the middle item ringed by 8 of the ring item gives the result. */
	private void addRecipe(String key, Material ring, Material middle, ItemStack result) {
		// The key is namespaced by this plug-in, so the plain strings only need to be unique
		// within it.
		ShapedRecipe recipe = new ShapedRecipe(new NamespacedKey(this, key), result);
		// Eight R slots ring the single M. For example, eight iron bars around a blaze spawn egg
		// give BlazeSpawner.
		recipe.shape("RRR", "RMR", "RRR");
		recipe.setIngredient('R', ring);
		recipe.setIngredient('M', middle);
		Bukkit.addRecipe(recipe);
	}
	
	protected void initCommands() {
		getCommand("xspawners").setExecutor((sender, command, label, args) -> {
			// Anything but exactly one argument equal to "reload" in any case returns false, and
			// Bukkit then shows the command's usage line.
			if(args.length != 1 || !args[0].equalsIgnoreCase("reload")) {
				return false;
			}
			if(sender.hasPermission("xspawners.reload")) {
				// reloadConfig rereads config.yml from disk; load then overwrites the cost fields
				// in the existing conf.
				reloadConfig();
				conf.load(getConfig());
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &aConfig Reloaded!"));
			}else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou lack the permissions to reload."));
			}
			// Returns true even when permission is lacking, so a refused reload shows only the
			// permission message and no usage line.
			return true;
		});
	}
	
	protected void initListeners() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new SpawnerCraftListen(), this);
		pm.registerEvents(new EggCraftListen(), this);
		// SpawnerBreakListen is what turns spawner breaks into SpawnerBreakEvent.
		pm.registerEvents(new SpawnerBreakListen(), this);
		pm.registerEvents(new SpawnerBreakGive(), this);
		pm.registerEvents(new EntityInteractListen(), this);
	}
}
