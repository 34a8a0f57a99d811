package me.talvenex.UltimateTags;

import java.util.Collections;

import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the menu's items; Menu.onClick matches them on the same translated name, lore and id.
 */
public class Utils {

	/**
	 * Name and lore have '&' codes turned into '§' codes, so "&6&lTags" becomes "§6§lTags"; the
	 * lore is one line.
	 */
	public static ItemStack createItem(final int id, final String name, final String lore) {
		final ItemStack item = new ItemStack(id);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
		meta.setLore(Collections.singletonList(ChatColor.translateAlternateColorCodes('&', lore)));
		item.setItemMeta(meta);
		return item;
	}

}
