/*
 * Builds one shared chest menu of the tags defined under Tags in the settings file and applies a
 * tag when a player clicks its item. The constructor collects the tag keys into a static list,
 * sizes the static inventory, and registers the click listener; Show fills the slots from the
 * settings and opens the menu. A click is matched back to a tag by lore, name and item id, and
 * that tag's prefix is stored in the player file under the player's UUID.
 */
package me.talvenex.UltimateTags;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class Menu implements Listener {


	private String cc(final String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}

	/**
	 * One inventory shared by all players, created once in setInvSize and refilled on each Show.
	 */
	private static Inventory inv;

	/**
	 * Top-level keys under Tags, in the order the settings section returns them.
	 */
	private static ArrayList<String> names = new ArrayList<String>();

	public Menu(final Plugin p) {
		for (final String s : FileHandler.getSection(FileType.CONFIG, "Tags").getKeys(false)) {
			names.add(s);
		}
		setInvSize();
		Bukkit.getServer().getPluginManager().registerEvents(this, p);
	}


	public static void Show(final Player player) {
		setItems(player);
		player.openInventory(inv);
	}

	private static void setItems(final Player player) {
		for (final String s : names) {
			final ItemStack item = Utils.createItem(FileHandler.getFile(FileType.CONFIG).getInt("Tags." + s + ".ItemID")
					, FileHandler.getFile(FileType.CONFIG).getString("Tags." + s + ".Name")
					, FileHandler.getFile(FileType.CONFIG).getString("Tags." + s + ".Lore"));
			// The slot comes from the tag's own Slot key. A missing key reads as 0, and two tags
			// with the same slot leave only the later one.
			inv.setItem(FileHandler.getFile(FileType.CONFIG).getInt("Tags." + s + ".Slot"), item);
		}
	}

	/**
	 * Sizes go in rows of 9, such as 12 tags giving 18 slots, also above 27 tags.
	 */
	private void setInvSize() {
		if (names.size() <= 9) {
			inv = Bukkit.createInventory(null, 9, cc(FileHandler.getFile(FileType.CONFIG).getString("Menu name")));
			return;
		}
		if (names.size() <= 18) {
			inv = Bukkit.createInventory(null, 18, cc(FileHandler.getFile(FileType.CONFIG).getString("Menu name")));
			return;
		}
		if (names.size() <= 27) {
			inv = Bukkit.createInventory(null, 27, cc(FileHandler.getFile(FileType.CONFIG).getString("Menu name")));
			return;
		}
		// Rounds up to a whole row; for example, 30 tags give (30 + 8) / 9 * 9 = 36.
		inv = Bukkit.createInventory(null, (names.size() + 8) / 9 * 9, cc(FileHandler.getFile(FileType.CONFIG).getString("Menu name")));
	}




	@EventHandler
	public void onClick(final InventoryClickEvent e) {

		if (!(e.getWhoClicked() instanceof Player)) {
			return;
		}

		if (e.getCurrentItem() == null) {
			return;
		}

		if (!e.getInventory().getTitle().equals(cc(inv.getName()))) {
			return;
		}

		final Player player = (Player) e.getWhoClicked();

		// Cancelled before matching, so no item can be taken out of the menu or moved into it.
		e.setCancelled(true);

		if (!e.getCurrentItem().hasItemMeta()) {
			return;
		}

		final ItemStack item = e.getCurrentItem();


		for (final String s : names) {

			// A tag matches on lore, display name and item id together.
			if (item.getItemMeta().getLore() != null && item.getItemMeta().getLore().get(0).startsWith(cc(FileHandler.getFile(FileType.CONFIG).getString("Tags." + s + ".Lore"))) && item.getItemMeta().getDisplayName().equals(cc(FileHandler.getFile(FileType.CONFIG).getString("Tags." + s + ".Name"))) && item.getTypeId() == FileHandler.getFile(FileType.CONFIG).getInt("Tags." + s + ".ItemID")) {
				player.closeInventory();

				// No break follows, so if several tags match the same item, each one is applied in
				// list order and the last prefix stays.
				FileHandler.set(FileType.PLAYER, "Player Data." + player.getUniqueId().toString(), FileHandler.getFile(FileType.CONFIG).getString("Tags." + s + ".Prefix"));
				FileHandler.save(FileType.PLAYER);

				player.sendMessage(cc(FileHandler.getFile(FileType.CONFIG).getString("Tag applied")));
			}
		}
	}
}
