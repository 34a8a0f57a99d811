/*
 * On quit, writes the player file back as a new PlayerData has just read it from disk.
 */
package me.talvenex.UltimateTags;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class onQuit implements Listener {

	@EventHandler
	public void onLeave(final PlayerQuitEvent e) {
		FileHandler.save(FileType.PLAYER);
	}

}
