// Stand-in for the game server: an item of a numeric id, with its meta once set.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final int id;
	private ItemMeta meta;

	public ItemStack(final int id) {
		this.id = id;
	}

	public int getTypeId() {
		return id;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/**
	 * Returns the set meta itself; Bukkit gives a copy.
	 */
	public ItemMeta getItemMeta() {
		return meta == null ? new ItemMeta() : meta;
	}

	public void setItemMeta(final ItemMeta meta) {
		this.meta = meta;
	}

	@Override
	public String toString() {
		return "item " + id + (meta == null ? "" : " " + meta.getDisplayName() + " " + meta.getLore());
	}

}
