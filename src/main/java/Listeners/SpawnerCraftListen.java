/*
 * Gates the crafting of custom spawner items by permission and experience level. On each craft
 * event the handler first refuses any spawner craft that would yield more than one item. It then
 * compares the item meta of the recipe result against thirteen template items taken from XPlugin.
 * For each template that matches, it checks a per-mob permission node and a per-mob level cost
 * read from XSpawners.plugin.conf, takes the levels when both pass, and cancels the event
 * otherwise. A result whose meta matches no template gets through with no permission or level
 * check.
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
import org.bukkit.inventory.ItemStack;

/**
 * Bukkit calls the annotated handler for every CraftItemEvent once an instance of this class is
 * registered as a listener; this listener holds no other state than the template fields below.
 */
public class SpawnerCraftListen implements Listener {
	/**
	 * The constructor does nothing itself, but the field initializers run as part of it, so
	 * XPlugin's static spawner items must already be assigned when this listener is created, or
	 * the fields keep whatever value they held at that moment.
	 */
	public SpawnerCraftListen(){} 
	
	/**
	 * Each template field holds the same ItemStack reference as the matching XPlugin static, not a
	 * copy, and only its item meta is ever used, as the value a recipe result must equal.
	 */
	public ItemStack ChickenSpawner = XPlugin.ChickenSpawner;
	public ItemStack CowSpawner = XPlugin.CowSpawner;
	public ItemStack SheepSpawner = XPlugin.SheepSpawner;
	public ItemStack PigSpawner = XPlugin.PigSpawner;
	
	/**
	 * Hostile-mob templates, compared against the recipe result in the same way as the peaceful
	 * ones above.
	 */
	public ItemStack ZombieSpawner = XPlugin.ZombieSpawner;
	public ItemStack SkeletonSpawner = XPlugin.SkeletonSpawner;
	public ItemStack CreeperSpawner = XPlugin.CreeperSpawner;
	public ItemStack SpiderSpawner = XPlugin.SpiderSpawner;
	
	/**
	 * Slime through Villager are the last templates; each one has its own block near the end of
	 * the handler.
	 */
	public ItemStack SlimeSpawner = XPlugin.SlimeSpawner;
	public ItemStack BlazeSpawner = XPlugin.BlazeSpawner;
	public ItemStack PigmanSpawner = XPlugin.PigmanSpawner;
	public ItemStack EndermanSpawner = XPlugin.EndermanSpawner;
	public ItemStack VillagerSpawner = XPlugin.VillagerSpawner;
	
	@EventHandler
	public void CraftListenSpawner(CraftItemEvent e){
		// The clicker is cast to Player because the level, permission and message calls below need
		// a Player rather than a HumanEntity.
		Player crafter = (Player)e.getWhoClicked();
		// A shift-click would craft all that the grid holds for one cost, so spawners come one at a time.
		if (e.getRecipe().getResult().getType() == Material.SPAWNER && XPlugin.crafts(e) > 1) {
			// Cancelling stops the whole craft, so no spawner is produced by this click at all.
			e.setCancelled(true);
			crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cCraft spawners one at a time!"));
			// Returning here keeps the per-mob blocks from running, so a refused bulk craft takes
			// no levels and sends no second message.
			return;
		}
		
		//@Peaceful Mobs
		if (e.getRecipe().getResult().getItemMeta().equals(ChickenSpawner.getItemMeta())){
			// The permission is checked before the level, so a player without the node gets the
			// permission message no matter how many levels they have.
			if (crafter.hasPermission("xspawners.craft.chicken")){
				// The test is greater-or-equal, so a player exactly at the cost may craft and ends
				// at level 0. For example, with a cost of 20, level 20 passes and drops to 0,
				// while level 19 is refused.
				if (crafter.getLevel() >= XSpawners.plugin.conf.ChickenSpawnerEXP){
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2CHICKEN &aSpawner Crafted!"));
					// This deducts whole levels, not experience points. For example, a player at
					// level 30 with a cost of 20 drops to level 10. Partial progress toward the next
					// level stays as it is.
					// The deduction happens here, while the event is still pending, and the event
					// is left uncancelled so the craft goes ahead.
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.ChickenSpawnerEXP);
				}else{
					// Levels are taken only in the success branch, so a cancelled craft leaves the
					// player's level unchanged.
					e.setCancelled(true);
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));
				}
			}else{
				// Here the event is cancelled without the level ever being read.
				e.setCancelled(true);crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
			}
		}if (e.getRecipe().getResult().getItemMeta().equals(CowSpawner.getItemMeta())){
			// The blocks are separate ifs, not else-ifs, so every block is tested in turn. If a
			// result's meta equalled more than one template, each matching block would run its own
			// check and deduction.
			if (crafter.hasPermission("xspawners.craft.cow")){
				if (crafter.getLevel() >= XSpawners.plugin.conf.CowSpawnerEXP){
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2COW &aSpawner Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.CowSpawnerEXP);
				}else{
					e.setCancelled(true);
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));
				}
			}else{
				e.setCancelled(true);crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
			}
		}if (e.getRecipe().getResult().getItemMeta().equals(SheepSpawner.getItemMeta())){
			// Sheep follows the same permission, level and deduction pattern, using its own node
			// and its own cost from the config.
			if (crafter.hasPermission("xspawners.craft.sheep")){
				if (crafter.getLevel() >= XSpawners.plugin.conf.SheepSpawnerEXP){
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2SHEEP &aSpawner Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.SheepSpawnerEXP);
				}else{
					e.setCancelled(true);
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));
				}
			}else{
				e.setCancelled(true);crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
			}
		}if (e.getRecipe().getResult().getItemMeta().equals(PigSpawner.getItemMeta())){
			// Pig is the last peaceful block, and it behaves like the ones above.
			if (crafter.hasPermission("xspawners.craft.pig")){
				if (crafter.getLevel() >= XSpawners.plugin.conf.PigSpawnerEXP){
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2PIG &aSpawner Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.PigSpawnerEXP);
				}else{
					e.setCancelled(true);
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));
				}
			}else{
				e.setCancelled(true);crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
			}
		}
		
		//@Hostile Mobs
		if (e.getRecipe().getResult().getItemMeta().equals(ZombieSpawner.getItemMeta())){
			// The hostile-mob blocks below repeat the same three outcomes: deduct and confirm,
			// cancel for too few levels, or cancel for a missing permission.
			if (crafter.hasPermission("xspawners.craft.zombie")){
				if (crafter.getLevel() >= XSpawners.plugin.conf.ZombieSpawnerEXP){
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2ZOMBIE &aSpawner Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.ZombieSpawnerEXP);
				}else{
					e.setCancelled(true);
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));
				}
			}else{
				e.setCancelled(true);crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
			}
		}if (e.getRecipe().getResult().getItemMeta().equals(SkeletonSpawner.getItemMeta())){
			// Skeleton uses its own node and cost, and is tested whether or not the zombie block
			// matched.
			if (crafter.hasPermission("xspawners.craft.skeleton")){
				if (crafter.getLevel() >= XSpawners.plugin.conf.SkeletonSpawnerEXP){
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2SKELETON &aSpawner Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.SkeletonSpawnerEXP);
				}else{
					e.setCancelled(true);
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));
				}
			}else{
				e.setCancelled(true);crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
			}
		}if (e.getRecipe().getResult().getItemMeta().equals(CreeperSpawner.getItemMeta())){
			// Creeper follows the same pattern. A cost of 0 in the config would let any permitted
			// player craft it without losing levels.
			if (crafter.hasPermission("xspawners.craft.creeper")){
				if (crafter.getLevel() >= XSpawners.plugin.conf.CreeperSpawnerEXP){
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2CREEPER &aSpawner Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.CreeperSpawnerEXP);
				}else{
					e.setCancelled(true);
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));
				}
			}else{
				e.setCancelled(true);crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
			}
		}if (e.getRecipe().getResult().getItemMeta().equals(SpiderSpawner.getItemMeta())){
			// Spider follows the same pattern, with its own permission node and cost.
			if (crafter.hasPermission("xspawners.craft.spider")){
				if (crafter.getLevel() >= XSpawners.plugin.conf.SpiderSpawnerEXP){
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2SPIDER &aSpawner Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.SpiderSpawnerEXP);
				}else{
					e.setCancelled(true);
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));
				}
			}else{
				e.setCancelled(true);crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
			}
		}if (e.getRecipe().getResult().getItemMeta().equals(BlazeSpawner.getItemMeta())){
			// Blaze is tested before Slime here, which is the reverse of the field order. Since
			// the blocks are independent, the order only matters for which message comes first if
			// several blocks were to match.
			if (crafter.hasPermission("xspawners.craft.blaze")){
				if (crafter.getLevel() >= XSpawners.plugin.conf.BlazeSpawnerEXP){
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2BLAZE &aSpawner Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.BlazeSpawnerEXP);
				}else{
					e.setCancelled(true);
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));
				}
			}else{
				e.setCancelled(true);crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
			}
		}if (e.getRecipe().getResult().getItemMeta().equals(SlimeSpawner.getItemMeta())){
			// Slime is the last hostile block.
			if (crafter.hasPermission("xspawners.craft.slime")){
				if (crafter.getLevel() >= XSpawners.plugin.conf.SlimeSpawnerEXP){
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2SLIME &aSpawner Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.SlimeSpawnerEXP);
				}else{
					e.setCancelled(true);
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));
				}
			}else{
				e.setCancelled(true);crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
			}
		}
		
		//@Neutral Mobs
				
		if (e.getRecipe().getResult().getItemMeta().equals(PigmanSpawner.getItemMeta())){
			// The neutral-mob blocks close the handler. Each one works exactly like the earlier
			// blocks, with its own node and cost.
			if (crafter.hasPermission("xspawners.craft.pigman")){
				if (crafter.getLevel() >= XSpawners.plugin.conf.PigmanSpawnerEXP){
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2PIGMAN &aSpawner Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.PigmanSpawnerEXP);
				}else{
					e.setCancelled(true);
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));
				}
			}else{
				e.setCancelled(true);crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
			}
		}if (e.getRecipe().getResult().getItemMeta().equals(EndermanSpawner.getItemMeta())){
			// Enderman follows the same pattern as the other blocks.
			if (crafter.hasPermission("xspawners.craft.enderman")){
				if (crafter.getLevel() >= XSpawners.plugin.conf.EndermanSpawnerEXP){
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2ENDERMAN &aSpawner Crafted!"));
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.EndermanSpawnerEXP);
				}else{
					e.setCancelled(true);
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));
				}
			}else{
				e.setCancelled(true);crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
			}
		}if (e.getRecipe().getResult().getItemMeta().equals(VillagerSpawner.getItemMeta())){
			// Villager is the final check. If the result matches none of the templates, the
			// handler ends without cancelling, and the craft goes ahead unchanged.
			if (crafter.hasPermission("xspawners.craft.villager")){
				if (crafter.getLevel() >= XSpawners.plugin.conf.VillagerSpawnerEXP){
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2VILLAGER &aSpawner Crafted!"));
					// Like every other success branch, this deducts whole levels and leaves the
					// event uncancelled, so the villager spawner is produced.
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.VillagerSpawnerEXP);
				}else{
					e.setCancelled(true);
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the EXP to craft this!"));
				}
			}else{
				// As in the other blocks, a missing permission cancels the craft and leaves the
				// player's level untouched.
				e.setCancelled(true);crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
			}
		}
		
	}
}
