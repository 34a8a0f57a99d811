/*
 * Handles the tags command: players holding the ultimatetags.open permission get the shared tag
 * menu from Menu.Show, while the console and players without permission get a red message instead.
 */
package me.talvenex.UltimateTags;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command implements CommandExecutor {


	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(final CommandSender sender, final org.bukkit.command.Command cmd, final String label, final String[] args) {

		if (cmd.getName().equalsIgnoreCase("tags")) {

			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "The console can't have a Tag!");
				return true;
			}

			final Player player = (Player) sender;

			if (!player.hasPermission("ultimatetags.open")) {
				player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "Tags" + ChatColor.DARK_GRAY + "] " + ChatColor.RED + "You do not have access to that command!");
				return true;
			}

			Menu.Show(player);
			return true;

		}

		// Any other command name falls through to false, which Bukkit treats as a usage failure.
		return false;
	}


}
