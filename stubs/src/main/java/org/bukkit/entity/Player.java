// Stand-in for the game server: an online player of an offline-mode server.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {

	private final UUID uuid;
	private boolean op;
	private Inventory open;

	public Player(final String name) {
		super(name);
		uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public String getDisplayName() {
		return getName();
	}

	public void setOp(final boolean op) {
		this.op = op;
	}

	/**
	 * Permission defaults from plugin.yml are ignored here, unlike in Bukkit.
	 */
	public boolean hasPermission(final String permission) {
		// An undeclared permission is op-only, and ops have every permission.
		return op;
	}

	/**
	 * Null when nothing is open; Bukkit returns the player's own inventory view instead.
	 */
	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(final Inventory inventory) {
		open = inventory;
		System.out.println(getName() + " opens \"" + inventory.getTitle() + "\", " + inventory.getSize() + " slots");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				System.out.println("  slot " + slot + ": " + inventory.getItem(slot));
			}
		}
	}

	public void closeInventory() {
		open = null;
		System.out.println(getName() + " closes the inventory");
	}

}
