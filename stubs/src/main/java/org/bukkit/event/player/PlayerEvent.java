// Stand-in for the game server: an event about one player.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent {

	private final Player player;

	public PlayerEvent(final Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

}
