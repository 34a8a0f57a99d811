/*
 * Enables the plugin once, with one player already online. Each test then drives its own named
 * player through text actions (join, op, /tags, click, chat, quit) and checks the menu, the
 * messages and the two YAML files on disk. All tests share that server and those files, so each
 * test uses its own player name and reads the player file afresh through tag().
 */
package me.talvenex.UltimateTags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the plugin in the stand-in server, in target/server, enabled once: Menu keeps its tag names
 * in static fields.
 */
public class UltimateTagsTest {

	/**
	 * The default tag's prefix as the config stores it, with its & codes untranslated; stored tags
	 * are compared against this form.
	 */
	private static final String PREFIX = "&8[&6&lUltimatetags&8]&r ";
	/**
	 * Messages reach players already translated, so this string uses the section sign.
	 */
	private static final String APPLIED = "\u00a7aYour tag has been Applied!";
	private static final File PLAYER_FILE = new File("plugins/Tags/PlayerData.yml");

	private static Server server;
	private static YamlConfiguration enabledPlayers;

	@BeforeClass
	public static void enable() throws Exception {
		// Files left from an earlier run, such as a config with more tags, would change the
		// defaults, the menu size and the player keys checked below.
		for (final String path : new String[] { "plugins/UltimateTags/config.yml", "plugins/Tags/PlayerData.yml" }) {
			Files.deleteIfExists(new File(path).toPath());
		}
		server = new Server();
		// Online before the plugin is enabled, as after a reload.
		server.act("join Early");
		server.load(UltimateTagsTest.class.getClassLoader());
		// Read before any test joins a player, so it holds only what enabling wrote.
		enabledPlayers = YamlConfiguration.loadConfiguration(PLAYER_FILE);
	}

	/**
	 * Runs the lines in order, then looks the player up; the result is null if that player is no
	 * longer online.
	 */
	private static Player act(final String name, final String... lines) {
		for (final String line : lines) {
			server.act(line);
		}
		return server.getPlayer(name);
	}

	/**
	 * A new Player of the same name gives the same UUID, because the UUID is derived from the name
	 * alone; null means that player has no entry.
	 */
	private static String tag(final String name) {
		return YamlConfiguration.loadConfiguration(PLAYER_FILE).getString("Player Data." + new Player(name).getUniqueId());
	}

	@Test
	public void enableWritesFilesAndGivesOnlinePlayersTheDefaultTag() throws Exception {
		final File file = new File("plugins/UltimateTags/config.yml");
		assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").startsWith("# ------"));
		final YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
		assertEquals("&6&lTags", config.getString("Menu name"));
		assertEquals(399, config.getInt("Tags.UltimateTags.ItemID"));
		assertEquals(PREFIX, config.getString("Tags.UltimateTags.Prefix"));
		// Early, online before enabling, is the only entry, and it holds the empty default tag.
		assertEquals(Collections.singleton(new Player("Early").getUniqueId().toString()), enabledPlayers.getConfigurationSection("Player Data").getKeys(false));
		assertEquals("", enabledPlayers.getString("Player Data." + new Player("Early").getUniqueId()));
	}

	@Test
	public void tagsOpensTheMenu() {
		final Inventory menu = act("Ann", "join Ann", "op Ann", "Ann /tags").getOpenInventory();
		assertEquals("\u00a76\u00a7lTags", menu.getTitle());
		assertEquals(9, menu.getSize());
		final ItemStack item = menu.getItem(0);
		assertEquals(399, item.getTypeId());
		assertEquals("\u00a76\u00a7lUltimatetags", item.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("\u00a77Sets your tag to \u00a76\u00a7lUltimatetags"), item.getItemMeta().getLore());
	}

	@Test
	public void consoleAndPlayersWithoutPermissionAreRefused() {
		// A line with no player name in front runs as the console.
		server.act("/tags");
		assertEquals(Arrays.asList("\u00a7cThe console can't have a Tag!"), server.getConsole().getMessages());
		final Player ben = act("Ben", "join Ben", "Ben /tags");
		assertNull(ben.getOpenInventory());
		assertTrue(ben.getMessages().contains("\u00a78[\u00a76Tags\u00a78] \u00a7cYou do not have access to that command!"));
	}

	@Test
	public void clickingATagStoresItsPrefix() {
		final Inventory menu = act("Cat", "join Cat", "op Cat", "Cat /tags").getOpenInventory();
		final Player cat = act("Cat", "Cat click 0");
		assertNull(cat.getOpenInventory());
		// The server takes an item off its slot only when no handler cancels the click, so the
		// item still in slot 0 shows that the plugin cancelled it.
		assertNotNull(menu.getItem(0));
		assertEquals(PREFIX, tag("Cat"));
		assertTrue(cat.getMessages().contains(APPLIED));
	}

	@Test
	public void clicksOnAnEmptySlotOrInAnotherInventoryChangeNothing() {
		// Slot 5 of the one-row menu is empty, and clicking it leaves the menu open.
		final Player dan = act("Dan", "join Dan", "op Dan", "Dan /tags", "Dan click 5");
		assertNotNull(dan.getOpenInventory());
		// Items of Dan's own inventory, clicked with the menu open: a plain one and a renamed one.
		final ItemStack stone = new ItemStack(1);
		final ItemMeta meta = stone.getItemMeta();
		meta.setDisplayName("Stone");
		stone.setItemMeta(meta);
		final InventoryClickEvent plain = new InventoryClickEvent(dan, dan.getOpenInventory(), new ItemStack(1));
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures printed output, where the event manager reports any exception a handler throws.
		// Nothing printed means neither item made the plugin throw: one item has no meta, the
		// other has a name but no lore.
		System.setOut(new PrintStream(printed));
		server.getPluginManager().callEvent(plain);
		server.getPluginManager().callEvent(new InventoryClickEvent(dan, dan.getOpenInventory(), stone));
		System.setOut(out);
		// The click is cancelled because its inventory is the menu, even though the item is not a
		// tag.
		assertTrue(plain.isCancelled());
		assertEquals("", printed.toString());
		// A chest holds an item with the same id, name and lore as the menu's tag, under another
		// title. Clicking it must not apply a tag, so the plugin has to tell its menu apart by
		// more than the item.
		final Inventory chest = Bukkit.createInventory(null, 9, "Chest");
		chest.setItem(0, Utils.createItem(399, "&6&lUltimatetags", "&7Sets your tag to &6&lUltimatetags"));
		dan.openInventory(chest);
		server.act("Dan click 0");
		assertEquals("", tag("Dan"));
		assertFalse(dan.getMessages().contains(APPLIED));
	}

	@Test
	public void joinGivesTheDefaultTagAndKeepsAStoredOne() {
		act("Eve", "join Eve");
		assertEquals("", tag("Eve"));
		// Once a tag has been chosen, leaving and joining again must keep it rather than reset it
		// to the empty default.
		act("Eve", "op Eve", "Eve /tags", "Eve click 0", "quit Eve", "join Eve");
		assertEquals(PREFIX, tag("Eve"));
	}

	@Test
	public void chatLinesCarryTheTagAndTheMessageAsTyped() {
		// The message holds %, $ and a backslash, which would break String.format or a regex
		// replacement if spliced into the format, and a literal %tag% that must stay as typed.
		final List<String> lines = act("Fay", "join Fay", "op Fay", "Fay /tags", "Fay click 0", "Fay 100% $1 \\ %tag%").getMessages();
		assertEquals("\u00a78[\u00a76\u00a7lUltimatetags\u00a78]\u00a7r Fay\u00a7r 100% $1 \\ %tag%", lines.get(lines.size() - 1));
	}

	@Test
	public void quitSavesThePlayerFile() throws Exception {
		act("Gus", "join Gus");
		// With the file gone after the join, only a save on quit can bring it back.
		Files.delete(PLAYER_FILE.toPath());
		act("Gus", "quit Gus");
		assertTrue(PLAYER_FILE.exists());
	}

	@Test
	public void fileHandlerWritesAtOnceAndReadsFromDisk() throws Exception {
		FileHandler.set(FileType.PLAYER, "Test.value", 1);
		assertEquals(1, YamlConfiguration.loadConfiguration(PLAYER_FILE).getInt("Test.value"));
		// The file is changed behind FileHandler's back; get returning 2 shows that it reads from
		// disk, not from a kept copy.
		final YamlConfiguration changed = YamlConfiguration.loadConfiguration(PLAYER_FILE);
		changed.set("Test.value", 2);
		changed.save(PLAYER_FILE);
		assertEquals(2, FileHandler.get(FileType.PLAYER, "Test.value"));
		assertEquals(Collections.singleton("UltimateTags"), FileHandler.getSection(FileType.CONFIG, "Tags").getKeys(false));
	}

}
