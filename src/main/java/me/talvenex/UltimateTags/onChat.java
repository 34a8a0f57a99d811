package me.talvenex.UltimateTags;

import java.util.regex.Matcher;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Builds each chat line from the configured format. This runs on the async chat thread and reads
 * files from disk there.
 */
public class onChat implements Listener {
	@EventHandler
	public void onTalk(final AsyncPlayerChatEvent e) {

		final Player player = e.getPlayer();
		final String message = e.getMessage();

		final String tag = FileHandler.getFile(FileType.PLAYER).getString
				("Player Data." + e.getPlayer().getUniqueId().toString());


		String s = FileHandler.getFile(FileType.CONFIG).getString("Chat Format");

		// A player with no stored tag gets none. Tag, name and message end up inside a format string,
		// so '%' and regex specials must be escaped.
		s = s.replaceAll("%tag%", tag == null ? "" : Matcher.quoteReplacement(tag.replace("%", "%%")));
		s = s.replaceAll("%player%", Matcher.quoteReplacement(player.getDisplayName().replace("%", "%%")));
		s = s.replaceAll("%message%", Matcher.quoteReplacement(message.replace("%", "%%")));

		// The result is the event's format string, so any '%' left in it is treated as a format
		// specifier.
		e.setFormat(ChatColor.translateAlternateColorCodes('&', s));




	}
}
