// Stand-in for the game server: the static way in to the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	/**
	 * Ignores the holder; Bukkit keeps it.
	 */
	public static Inventory createInventory(final Object holder, final int size, final String title) {
		return new Inventory(size, title);
	}

}
