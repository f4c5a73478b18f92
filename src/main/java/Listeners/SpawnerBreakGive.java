package Listeners;

import Events.SpawnerBreakEvent;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BlockStateMeta;

public class SpawnerBreakGive implements Listener{
	@EventHandler
	public void onSpawnerBreak(SpawnerBreakEvent event) {
		if(event.getBreaker().hasPermission("xspawners.break")) {
			if(event.getBreaker().getItemInHand().containsEnchantment(Enchantment.SILK_TOUCH)) {
				ItemStack minedspawner = new ItemStack(Material.SPAWNER);
				
				CreatureSpawner cs = (CreatureSpawner)event.getSpawner().getState();
				
				BlockStateMeta meta = (BlockStateMeta)minedspawner.getItemMeta();
				CreatureSpawner css = (CreatureSpawner)meta.getBlockState();
				css.setSpawnedType(cs.getSpawnedType());
				meta.setBlockState(css);
				
				String Type = css.getSpawnedType().toString();
				meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&7« &6" + Type + " &6Spawner &7»"));
				minedspawner.setItemMeta(meta);
				event.getBreaker().getInventory().addItem(new ItemStack[] {minedspawner});
				event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2" + Type + " &aSpawner Broken"));

			}else {
				event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou cannot collect Spawners without SilkTouch!"));

			}
		}else {
			event.getBreaker().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou need Permission to collect Spawners!"));

		}
	
	}

}
