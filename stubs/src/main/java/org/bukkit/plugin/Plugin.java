// Stand-in for the game server: a plugin that the server enables.
package org.bukkit.plugin;

public abstract class Plugin {

	public abstract void onEnable();

}
