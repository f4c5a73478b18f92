// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
	private final Material type;
	private int amount = 1;
	private ItemMeta meta;
	private HashMap<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(Material type) {
		this.type = type;
		// This stub gives BlockStateMeta only to SPAWNER and gives even AIR meta, whereas Bukkit
		// gives other block-entity items BlockStateMeta too and air none.
		this.meta = type == Material.SPAWNER ? new BlockStateMeta() : new ItemMeta();
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/** A copy: changes to it count only once handed back to setItemMeta. */
	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta.clone();
		return true;
	}

	public boolean containsEnchantment(Enchantment ench) {
		return enchantments.containsKey(ench);
	}

	public void addUnsafeEnchantment(Enchantment ench, int level) {
		enchantments.put(ench, level);
	}

	/** Alike but for the amount. */
	public boolean isSimilar(ItemStack stack) {
		return stack != null && type == stack.type && meta.equals(stack.meta) && enchantments.equals(stack.enchantments);
	}

	@SuppressWarnings("unchecked")
	@Override
	public ItemStack clone() {
		try {
			ItemStack copy = (ItemStack)super.clone();
			copy.meta = meta.clone();
			copy.enchantments = (HashMap<Enchantment, Integer>)enchantments.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
