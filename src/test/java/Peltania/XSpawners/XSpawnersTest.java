/*
 * Exercises the plug-in end to end through a StandInServer. Before each test the saved config.yml
 * is deleted and a new server is started from the classes folder, with its printed output captured
 * in a buffer; after each test the server is stopped. act feeds scripted lines such as "perm …",
 * "level …" or "craft …" to the server and returns only what was printed meanwhile. level and
 * inventory read the server's one player. The tests check recipes, config reload, level costs,
 * permissions, spawner breaking and egg-giving clicks through that output and the player's state.
 */
package Peltania.XSpawners;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/** Runs the plug-in as the stand-in server loads it from target/classes (the tests run in target/). */
public class XSpawnersTest {
	private static final Path CONFIG = new File("plugins/XSpawners/config.yml").toPath();
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private StandInServer server;

	@Before
	public void enable() throws Exception {
		// Deleting it makes the plug-in save a fresh default, so the reload test's edit cannot
		// leak into other tests.
		Files.deleteIfExists(CONFIG);
		// UTF-8 here matches the decoding in act, which matters for the « » in item names.
		server = new StandInServer(new File("classes"), new PrintStream(output, true, "UTF-8"));
	}

	@After
	public void disable() {
		server.stop();
	}

	/** What the player is told while the server runs these actions. */
	private String act(String... lines) {
		// Clearing first keeps earlier messages from satisfying a later contains check.
		output.reset();
		for (String line : lines) {
			server.act(line);
		}
		return new String(output.toByteArray(), StandardCharsets.UTF_8);
	}

	private int level() {
		return server.player.getLevel();
	}

	private ItemStack[] inventory() {
		return server.player.getInventory().getContents();
	}

	private static List<Material> grid(ShapedRecipe recipe) {
		List<Material> grid = new ArrayList<>();
		for (String row : recipe.getShape()) {
			for (char symbol : row.toCharArray()) {
				// The entries follow the shape row by row, giving nine for RRR/RMR/RRR, with the
				// middle ingredient fifth.
				grid.add(recipe.getIngredientMap().get(symbol).getType());
			}
		}
		return grid;
	}

	@Test
	public void enablingRegistersRecipesAndConfigAndStopClearsPlugin() {
		assertTrue(Files.exists(CONFIG));
		Map<String, ShapedRecipe> recipes = new HashMap<>();
		Bukkit.recipeIterator().forEachRemaining(recipe -> recipes.put(((ShapedRecipe)recipe).getKey().getKey(), (ShapedRecipe)recipe));
		// Thirteen spawner plus thirteen egg recipes; the map is keyed by plain key, so a
		// duplicate key would shrink the count.
		assertEquals(26, recipes.size());
		Material bars = Material.IRON_BARS, nugget = Material.GOLD_NUGGET;
		assertArrayEquals(new Material[] {bars, bars, bars, bars, Material.ZOMBIE_PIGMAN_SPAWN_EGG, bars, bars, bars, bars}, grid(recipes.get("pigman_spawner")).toArray());
		// isSimilar ignores amount but compares meta, so the result must carry the same spawned
		// type and name as the static item.
		assertTrue(recipes.get("pigman_spawner").getResult().isSimilar(XPlugin.PigmanSpawner));
		assertArrayEquals(new Material[] {nugget, nugget, nugget, nugget, Material.EGG, nugget, nugget, nugget, nugget}, grid(recipes.get("pigman_egg")).toArray());
		assertEquals(Material.ZOMBIE_PIGMAN_SPAWN_EGG, recipes.get("pigman_egg").getResult().getType());

		server.stop();
		assertNull(XSpawners.plugin);
	}

	@Test
	public void reloadRereadsCostsOnlyWithPermission() throws Exception {
		String config = new String(Files.readAllBytes(CONFIG), StandardCharsets.UTF_8);
		// This edits only the file and relies on the default containing "ZombieSpawnerEXP: 30".
		// The running plug-in charges 30 until reload (50 − 30 = 20), then 7 (20 − 7 = 13).
		Files.write(CONFIG, config.replace("ZombieSpawnerEXP: 30", "ZombieSpawnerEXP: 7").getBytes(StandardCharsets.UTF_8));
		assertTrue(act("/xspawners reload").contains("You lack the permissions to reload."));
		act("perm xspawners.craft.zombie", "level 50", "craft zombie_spawner");
		assertEquals(20, level());

		assertTrue(act("perm xspawners.reload", "/xspawners reload").contains("Config Reloaded!"));
		act("craft zombie_spawner");
		assertEquals(13, level());
	}

	@Test
	public void craftingSpawnerChargesItsCostWhenPermitted() {
		act("level 45");
		// From level 45, a permitted blaze spawner leaves 15, so blaze costs 30. The villager
		// craft then fails with 15 levels left.
		assertTrue(act("craft blaze_spawner").contains("You lack the permissions to craft this."));
		assertEquals(45, level());
		assertEquals(0, inventory().length);

		assertTrue(act("perm xspawners.craft.blaze", "craft blaze_spawner").contains("BLAZE Spawner Crafted!"));
		assertEquals(15, level());
		assertTrue(act("perm xspawners.craft.villager", "craft villager_spawner").contains("You lack the EXP to craft this!"));
		assertEquals(15, level());
		// A craft of 3 is refused without charge, so level 90 stays and only the first blaze
		// spawner is held.
		assertTrue(act("level 90", "craft blaze_spawner 3").contains("Craft spawners one at a time!"));
		assertEquals(90, level());
		assertEquals(1, inventory().length);
		assertTrue(inventory()[0].isSimilar(XPlugin.BlazeSpawner));

		// A recipe outside the plug-in's list must craft silently and for free, with the stone
		// landing in the second slot.
		Bukkit.addRecipe(new ShapedRecipe(new NamespacedKey(XSpawners.plugin, "stone"), new ItemStack(Material.STONE)));
		assertEquals("", act("craft stone"));
		assertEquals(90, level());
		assertEquals(Material.STONE, inventory()[1].getType());
	}

	@Test
	public void craftingEggChargesItsCostWhenPermitted() {
		act("level 12");
		assertTrue(act("craft cow_egg").contains("You lack the permissions to craft this."));
		assertEquals(12, level());

		assertTrue(act("perm xspawners.craft.egg.cow", "craft cow_egg").contains("COW Egg Crafted!"));
		assertTrue(act("perm xspawners.craft.egg.enderman", "craft enderman_egg").contains("You lack the EXP to craft this!"));
		assertTrue(act("craft cow_egg 2").contains("Craft eggs one at a time!"));
		act("craft cow_egg 1");
		// Two cow eggs at 5 levels each take 12 to 2. They stack into one slot, hence a length of
		// 1.
		assertEquals(2, level());
		assertEquals(1, inventory().length);
		assertEquals(Material.COW_SPAWN_EGG, inventory()[0].getType());
	}

	@Test
	public void breakingSpawnerWithSilkTouchGivesIt() {
		assertTrue(act("hold DIAMOND_PICKAXE silk", "break BLAZE").contains("You need Permission to collect Spawners!"));
		assertTrue(act("perm xspawners.break", "break BLAZE").contains("BLAZE Spawner Broken"));
		assertTrue(act("hold DIAMOND_PICKAXE", "break SPIDER").contains("You cannot collect Spawners without SilkTouch!"));

		act("hold DIAMOND_PICKAXE silk");
		// A non-spawner break must give nothing. The block's null getState would fail any handler
		// that read it.
		Bukkit.getPluginManager().callEvent(new BlockBreakEvent(new Block() {
			public Material getType() {
				return Material.STONE;
			}

			public BlockState getState() {
				return null;
			}
		}, server.player));
		assertEquals(1, inventory().length);
		assertTrue(inventory()[0].isSimilar(XPlugin.BlazeSpawner));
		// 2304 is 36 × 64 stone, enough to fill every free slot, so the zombie spawner cannot fit
		// and is reported as dropped.
		assertTrue(act("give STONE 2304", "break ZOMBIE").contains("Dropped 1 x SPAWNER"));
	}

	@Test
	public void clickingCowOrSheepGivesItsEgg() {
		String told = act("click COW", "click SHEEP", "click PIG");
		// The pig gets no message and no egg; the eggs arrive in click order, cow first.
		assertTrue(told.contains("You clicked a Cow.") && told.contains("You clicked a Sheep."));
		assertEquals(2, inventory().length);
		assertEquals(Material.COW_SPAWN_EGG, inventory()[0].getType());
		assertEquals(Material.SHEEP_SPAWN_EGG, inventory()[1].getType());
	}
}
