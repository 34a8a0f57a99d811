// Stand-in for the game server: the server itself, which loads plugins/*.jar and reads one action a line.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final CommandSender console = new CommandSender("CONSOLE");
	private PluginManager pluginManager = new PluginManager();

	public Server() {
		// Each new Server replaces the static one, whereas Bukkit refuses to set its server a
		// second time.
		Bukkit.server = this;
	}

	public static void main(final String[] args) throws Exception {
		final Server server = new Server();
		server.loadJars();
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			server.act(line.trim());
		}
	}

	private void loadJars() throws Exception {
		final File[] jars = new File("plugins").listFiles();
		if (jars == null) {
			return;
		}
		for (final File jar : jars) {
			if (jar.getName().endsWith(".jar")) {
				load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader()));
			}
		}
	}

	public void load(final ClassLoader loader) throws Exception {
		final Map<String, Object> yml;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			yml = new Yaml().load(in);
		}
		final Map<?, ?> declared = (Map<?, ?>) yml.get("commands");
		if (declared != null) {
			for (final Object name : declared.keySet()) {
				commands.put(name.toString().toLowerCase(), new Command(name.toString()));
			}
		}
		final JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main"), true, loader).newInstance();
		// Only onEnable runs here; Bukkit calls onLoad before it.
		plugin.onEnable();
		System.out.println("Enabled " + yml.get("name"));
	}

	public void act(final String line) {
		final String[] words = line.split(" ");
		final Player player = players.get(words.length == 2 && words[0].matches("op|quit") ? words[1] : words[0]);
		try {
			if (line.equals("reload")) {
				commands.clear();
				pluginManager = new PluginManager();
				loadJars();
			} else if (line.startsWith("/")) {
				dispatch(console, line.substring(1));
			} else if (words.length == 2 && words[0].equals("join")) {
				players.put(words[1], new Player(words[1]));
				pluginManager.callEvent(new PlayerJoinEvent(players.get(words[1])));
			} else if (player == null || words.length < 2) {
				System.out.println("Unknown action, or nobody online by that name: " + line);
			} else if (words[0].equals("op")) {
				player.setOp(true);
			} else if (words[0].equals("quit")) {
				pluginManager.callEvent(new PlayerQuitEvent(player));
				players.remove(words[1]);
			} else if (words[1].startsWith("/")) {
				dispatch(player, line.substring(words[0].length() + 2));
			} else if (words.length == 3 && words[1].equals("click")) {
				click(player, Integer.parseInt(words[2]));
			} else {
				final AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line.substring(words[0].length() + 1));
				pluginManager.callEvent(event);
				// The line goes to every online player; Bukkit sends it to the event's recipient
				// set, which handlers may shrink, and logs it to the console.
				final String text = String.format(event.getFormat(), player.getDisplayName(), event.getMessage());
				for (final Player each : players.values()) {
					each.sendMessage(text);
				}
			}
		} catch (final Exception e) {
			System.out.println("Could not do \"" + line + "\": " + e);
		}
	}

	private void dispatch(final CommandSender sender, final String text) {
		final String[] words = text.split(" ");
		final Command command = getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: /" + words[0]);
			return;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	private void click(final Player player, final int slot) {
		final Inventory inventory = player.getOpenInventory();
		final InventoryClickEvent event = new InventoryClickEvent(player, inventory, inventory.getItem(slot));
		pluginManager.callEvent(event);
		// An item clicked in a click that nobody cancels is taken onto the cursor.
		if (!event.isCancelled() && event.getCurrentItem() != null) {
			inventory.setItem(slot, null);
			System.out.println(player.getName() + " takes " + event.getCurrentItem() + " from slot " + slot);
		}
	}

	public Command getCommand(final String name) {
		return commands.get(name.toLowerCase());
	}

	public CommandSender getConsole() {
		return console;
	}

	/**
	 * Only an exact, case-sensitive name matches; Bukkit also finds an online player by a
	 * case-insensitive name prefix.
	 */
	public Player getPlayer(final String name) {
		return players.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

}
