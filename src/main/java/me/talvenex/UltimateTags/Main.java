/*
 * Starts the plugin by wiring the tags command, making sure both files exist, building the menu,
 * and registering the chat, join and quit listeners. It then gives online players who have no
 * stored entry the default tag.
 */
package me.talvenex.UltimateTags;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {


	@Override
	public void onEnable() {
		registerCommands();
		// Must run before registerMenu, whose Menu constructor reads the Tags section and would
		// fail on a missing config.yml.
		registerConfig();
		registerMenu();
		registerEvents();
		savePlayers();
	}


	private void savePlayers() {
		if (Bukkit.getOnlinePlayers().size() > 0) {

			// Covers players already online at enable time, who get no join event.
			for (final Player player : Bukkit.getOnlinePlayers()) {

				if (!FileHandler.getFile(FileType.PLAYER).contains("Player Data." + player.getUniqueId().toString())) {
					FileHandler.set(FileType.PLAYER, "Player Data." + player.getUniqueId().toString(), FileHandler.getFile(FileType.CONFIG).getString("Default Tag"));
					FileHandler.save(FileType.PLAYER);

				}


			}


		}


	}


	private void registerEvents() {
		final PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new onChat(), this);
		pm.registerEvents(new onJoin(), this);
		pm.registerEvents(new onQuit(), this);


	}


	private void registerMenu() {
		new Menu(this);
	}


	private void registerConfig() {
		final Config c = new Config();
		final PlayerData data = new PlayerData();
		if (!c.exists()) {
			c.create();
		}
		if (!data.exists()) {
			data.create();
		}
	}


	private void registerCommands() {
		getCommand("Tags").setExecutor(new Command());

	}

}
