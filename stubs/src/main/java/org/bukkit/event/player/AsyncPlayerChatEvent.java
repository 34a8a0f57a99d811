// Stand-in for the game server: a player chats; the format, given the display name and the message, makes the line.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {

	private final String message;
	private String format = "<%1$s> %2$s";

	public AsyncPlayerChatEvent(final Player player, final String message) {
		super(player);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public String getFormat() {
		return format;
	}

	/**
	 * Unchecked; Bukkit throws on a bad format.
	 */
	public void setFormat(final String format) {
		this.format = format;
	}

}
