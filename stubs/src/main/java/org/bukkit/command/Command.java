// Stand-in for the game server: a command that a plugin.yml declares.
package org.bukkit.command;

public class Command {

	private final String name;
	private CommandExecutor executor;

	public Command(final String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(final CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * Unlike Bukkit, false shows no usage.
	 */
	public void execute(final CommandSender sender, final String label, final String[] args) {
		if (executor != null) {
			executor.onCommand(sender, this, label, args);
		}
	}

}
