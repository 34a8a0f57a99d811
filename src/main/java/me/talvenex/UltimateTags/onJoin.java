/*
 * Gives a joining player with no stored entry the configured Default Tag. FileHandler.set saves it
 * at once, and players who already have an entry keep their chosen tag.
 */
package me.talvenex.UltimateTags;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class onJoin implements Listener {

	@EventHandler
	public void onEnter(final PlayerJoinEvent e) {

		if (!FileHandler.getFile(FileType.PLAYER).contains("Player Data." + e.getPlayer().getUniqueId().toString())) {
			FileHandler.set(FileType.PLAYER, "Player Data." + e.getPlayer().getUniqueId().toString(), FileHandler.getFile(FileType.CONFIG).getString("Default Tag"));
		}

	}

}
