/*
 * Gates crafting of spawn eggs behind a permission and an experience-level cost. On each craft the
 * handler first refuses any spawn-egg craft that XPlugin.crafts counts as more than one. It then
 * compares the recipe result against a fixed set of egg materials. For a match it checks the node
 * xspawners.craft.egg.<mob>, then whether the crafter's level covers that egg's cost from
 * XSpawners.plugin.conf, and either takes the levels or cancels the craft with a message. It reads
 * XSpawners.plugin, which onEnable assigns before any other setup step.
 */
package Listeners;

import Peltania.XSpawners.XPlugin;
import Peltania.XSpawners.XSpawners;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

/**
 * Keeps no state of its own, so every decision comes from the event, the crafting player and the
 * shared config object.
 */
public class EggCraftListen implements Listener{
	/**
	 * Runs for every craft, not only eggs; a result that is not a listed egg passes the early
	 * guard and matches no branch, so it is left untouched.
	 */
	@EventHandler
	public void CraftListenEgg(CraftItemEvent event) {
		// The cast assumes whoever clicked the result slot is a Player; this one reference is
		// reused for permission checks, level reads and every message.
		Player crafter = (Player)event.getWhoClicked();
		// A shift-click would craft all that the grid holds for one cost, so eggs come one at a time.
		if(event.getRecipe().getResult().getType().name().endsWith("_SPAWN_EGG") && XPlugin.crafts(event) > 1) {
			// Cancelling stops the whole batch, and returning here skips the level checks below,
			// so a refused shift-click never costs the player anything.
			event.setCancelled(true);
			crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cCraft eggs one at a time!"));
			return;
		}
		
		// Every egg block has the same shape: permission first, then level. A player without the
		// node therefore gets the permission message even when they have enough levels. The blocks
		// are separate ifs, but a result has only one type, so at most one of them matches. A
		// spawn egg type not listed in any block is crafted at no cost.
		if(event.getRecipe().getResult().getType() == Material.CHICKEN_SPAWN_EGG) {
			if(crafter.hasPermission("xspawners.craft.egg.chicken")) {	
				// Whole levels are compared, not raw experience points. With a cost of 10, a
				// crafter at level 12 passes and drops to 2, while one at level 9 is refused. A
				// cost of 0 lets anyone who holds the node craft freely.
				if(crafter.getLevel() >= XSpawners.plugin.conf.ChickenEggEXP) {							
					// The success message goes out before the levels are taken; both happen only
					// when this handler leaves the event uncancelled.
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2CHICKEN &aEgg Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.ChickenEggEXP);
				}else {
					// Cancelling here leaves both the grid and the player's level as they were,
					// because the deduction only happens in the branch above.
					event.setCancelled(true);
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));
				}
			}else {
				// No level check is made on this path, so the player's level is never read or
				// changed.
				event.setCancelled(true);
				crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));

				
				}
			}
		// Cow eggs use the same gate, with node xspawners.craft.egg.cow and the CowEggEXP cost.
		if(event.getRecipe().getResult().getType() == Material.COW_SPAWN_EGG) {
				if(crafter.hasPermission("xspawners.craft.egg.cow")) {
					if(crafter.getLevel() >= XSpawners.plugin.conf.CowEggEXP) {								
						crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2COW &aEgg Crafted!"));
						crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.CowEggEXP);
					
				}else {
					event.setCancelled(true);
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));

				}
			}else {
				event.setCancelled(true);
				crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));

				
				}	
			}
		
		
		// Sheep eggs follow the identical pattern with their own node and SheepEggEXP.
		if(event.getRecipe().getResult().getType() == Material.SHEEP_SPAWN_EGG) {
			if(crafter.hasPermission("xspawners.craft.egg.sheep")) {
				if(crafter.getLevel() >= XSpawners.plugin.conf.SheepEggEXP) {
								
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2SHEEP &aEgg Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.SheepEggEXP);
				
			}else {
				event.setCancelled(true);
				crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));

			}
		}else {
			event.setCancelled(true);
			crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));

			
			}	
		}
		
		if(event.getRecipe().getResult().getType() == Material.PIG_SPAWN_EGG) {
			if(crafter.hasPermission("xspawners.craft.egg.pig")) {
				if(crafter.getLevel() >= XSpawners.plugin.conf.PigEggEXP) {
								
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2PIG &aEgg Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.PigEggEXP);
				
			}else {
				event.setCancelled(true);
				crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));

			}
		}else {
			event.setCancelled(true);
			crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));

			
			}	
		}
		
		// Hostile mob eggs from here on are gated exactly like the passive ones; only the node and
		// the config field differ.
		if(event.getRecipe().getResult().getType() == Material.ZOMBIE_SPAWN_EGG) {
			if(crafter.hasPermission("xspawners.craft.egg.zombie")) {
				if(crafter.getLevel() >= XSpawners.plugin.conf.ZombieEggEXP) {
								
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2ZOMBIE &aEgg Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.ZombieEggEXP);
				
			}else {
				event.setCancelled(true);
				crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));

			}
		}else {
			event.setCancelled(true);
			crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));

			
			}	
		}
		
		if(event.getRecipe().getResult().getType() == Material.SKELETON_SPAWN_EGG) {
			if(crafter.hasPermission("xspawners.craft.egg.skeleton")) {
				if(crafter.getLevel() >= XSpawners.plugin.conf.SkeletonEggEXP) {
								
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2SKELETON &aEgg Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.SkeletonEggEXP);
				
			}else {
				event.setCancelled(true);
				crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));

			}
		}else {
			event.setCancelled(true);
			crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));

			
			}	
		}
		
		// The success text is split across two string literals, but it still reads the same as the
		// other eggs' messages.
		if(event.getRecipe().getResult().getType() == Material.CREEPER_SPAWN_EGG) {
			if(crafter.hasPermission("xspawners.craft.egg.creeper")) {
				if(crafter.getLevel() >= XSpawners.plugin.conf.CreeperEggEXP) {
								
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2CREEPER "
					+ "&aEgg Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.CreeperEggEXP);
				
			}else {
				event.setCancelled(true);
				crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));

			}
		}else {
			event.setCancelled(true);
			crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));

			
			}	
		}
		
		if(event.getRecipe().getResult().getType() == Material.SPIDER_SPAWN_EGG) {
			if(crafter.hasPermission("xspawners.craft.egg.spider")) {
				if(crafter.getLevel() >= XSpawners.plugin.conf.SpiderEggEXP) {
								
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2SPIDER &aEgg Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.SpiderEggEXP);
				
			}else {
				event.setCancelled(true);
				crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));

			}
		}else {
			event.setCancelled(true);
			crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));

			
			}	
		}
		
		// Blaze eggs read BlazeEggEXP; as with every block, the check is greater-or-equal, so a
		// level exactly equal to the cost passes and leaves the player at 0.
		if(event.getRecipe().getResult().getType() == Material.BLAZE_SPAWN_EGG) {
			if(crafter.hasPermission("xspawners.craft.egg.blaze")) {
				if(crafter.getLevel() >= XSpawners.plugin.conf.BlazeEggEXP) {
								
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2BLAZE &aEgg Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.BlazeEggEXP);
				
			}else {
				event.setCancelled(true);
				crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));

			}
		}else {
			event.setCancelled(true);
			crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));

			
			}	
		}
		
		if(event.getRecipe().getResult().getType() == Material.SLIME_SPAWN_EGG) {
			if(crafter.hasPermission("xspawners.craft.egg.slime")) {
				if(crafter.getLevel() >= XSpawners.plugin.conf.SlimeEggEXP) {
								
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2SLIME &aEgg Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.SlimeEggEXP);
				
			}else {
				event.setCancelled(true);
				crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));

			}
		}else {
			event.setCancelled(true);
			crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));

			
			}	
		}
		
		// The permission node ends in pigman, not zombie_pigman, even though the material is
		// ZOMBIE_PIGMAN_SPAWN_EGG, so permissions must be granted under the shorter name.
		if(event.getRecipe().getResult().getType() == Material.ZOMBIE_PIGMAN_SPAWN_EGG) {
			if(crafter.hasPermission("xspawners.craft.egg.pigman")) {
				if(crafter.getLevel() >= XSpawners.plugin.conf.PigmanEggEXP) {
								
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2PIGMAN &aEgg Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.PigmanEggEXP);
				
			}else {
				event.setCancelled(true);
				crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));

			}
		}else {
			event.setCancelled(true);
			crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));

			
			}	
		}
		
		if(event.getRecipe().getResult().getType() == Material.ENDERMAN_SPAWN_EGG) {
			if(crafter.hasPermission("xspawners.craft.egg.enderman")) {
				if(crafter.getLevel() >= XSpawners.plugin.conf.EndermanEggEXP) {
								
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2ENDERMAN &aEgg Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.EndermanEggEXP);
				
			}else {
				event.setCancelled(true);
				crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));

			}
		}else {
			event.setCancelled(true);
			crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));

			
			}	
		}
		
		// This is the last of the listed eggs. Adding another egg type means copying one of these
		// blocks with its own material, node and config cost; without that, the new egg is crafted
		// with no check.
		if(event.getRecipe().getResult().getType() == Material.VILLAGER_SPAWN_EGG) {
			if(crafter.hasPermission("xspawners.craft.egg.villager")) {
				if(crafter.getLevel() >= XSpawners.plugin.conf.VillagerEggEXP) {
								
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2VILLAGER "
							+ "&aEgg Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.VillagerEggEXP);
				
			}else {
				event.setCancelled(true);
				crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));

			}
		}else {
			event.setCancelled(true);
			crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));

			
			}	
		}
		
	}
}
