// Stand-in for the game server: a titled inventory of slots.
package org.bukkit.inventory;

public class Inventory {

	private final ItemStack[] items;
	private final String title;

	/**
	 * Takes any size; Bukkit's createInventory rejects a chest size that is not a multiple of 9.
	 */
	public Inventory(final int size, final String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(final int slot) {
		return items[slot];
	}

	public void setItem(final int slot, final ItemStack item) {
		items[slot] = item;
	}

}
