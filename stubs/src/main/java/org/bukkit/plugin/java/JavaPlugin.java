// Stand-in for the game server: the class that a plugin jar's main class extends.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin extends Plugin {

	public Command getCommand(final String name) {
		return Bukkit.getServer().getCommand(name);
	}

}
