package Peltania.XSpawners;

import java.lang.reflect.Field;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * The levels each craft costs, read from config.yml, where each key is the name of its field.
 */
public class Config {
	public int ChickenSpawnerEXP, CowSpawnerEXP, SheepSpawnerEXP, PigSpawnerEXP;
	public int ZombieSpawnerEXP, SkeletonSpawnerEXP, CreeperSpawnerEXP, SpiderSpawnerEXP, BlazeSpawnerEXP, SlimeSpawnerEXP;
	public int PigmanSpawnerEXP, EndermanSpawnerEXP, VillagerSpawnerEXP;
	
	public int ChickenEggEXP, CowEggEXP, SheepEggEXP, PigEggEXP;
	public int ZombieEggEXP, SkeletonEggEXP, CreeperEggEXP, SpiderEggEXP, BlazeEggEXP, SlimeEggEXP;
	public int PigmanEggEXP, EndermanEggEXP, VillagerEggEXP;
	
	/** Sets every cost from the config; a missing key costs 0. */
	public void load(FileConfiguration config) {
		for (Field field : getClass().getFields()) {
			try {
				field.setInt(this, config.getInt(field.getName()));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
