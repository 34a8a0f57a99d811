/*
 * Writes a config of 28 tags, in slots 0 to 27, before the plugin is loaded, so that enabling
 * reads it. Then an op opens the menu, and the test checks that the menu grows past three rows of
 * 9.
 */
package me.talvenex.UltimateTags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;
import org.junit.Test;

/**
 * Runs in a JVM of its own (reuseForks is false), as Menu keeps its tag names in static fields.
 */
public class MenuSizeTest {

	@Test
	public void moreThan27TagsGiveAMenuOfMoreRows() throws Exception {
		final YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("none.yml"));
		config.set("Menu name", "Tags");
		for (int i = 0; i < 28; i++) {
			config.set("Tags.T" + i + ".ItemID", 1);
			config.set("Tags.T" + i + ".Name", "T" + i);
			config.set("Tags.T" + i + ".Lore", "T" + i);
			config.set("Tags.T" + i + ".Slot", i);
		}
		config.save(new File("plugins/UltimateTags/config.yml"));
		final Server server = new Server();
		server.load(MenuSizeTest.class.getClassLoader());
		server.act("join Ann");
		server.act("op Ann");
		server.act("Ann /tags");
		final Inventory menu = server.getPlayer("Ann").getOpenInventory();
		// 28 tags fill three rows of 9 and one slot more, so the menu needs a fourth row: 4 × 9 =
		// 36, and slot 27 is the first slot of that row.
		assertEquals(36, menu.getSize());
		assertNotNull(menu.getItem(27));
	}

}
