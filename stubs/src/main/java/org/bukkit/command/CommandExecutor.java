// Stand-in for the game server: what a plugin sets to run its command.
package org.bukkit.command;

public interface CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args);

}
