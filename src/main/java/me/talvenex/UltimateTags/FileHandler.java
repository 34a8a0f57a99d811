/*
 * Routes static reads and writes to the settings file or the player file by FileType. Each call
 * builds a new Config or PlayerData, which loads its file from disk, so nothing is cached between
 * calls. A value set through one call is visible to the next only because set writes to disk at
 * once. A null FileType throws on equals; the fallback null or false results are reached only by a
 * type that matches neither branch.
 */
package me.talvenex.UltimateTags;

import java.util.List;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;

public class FileHandler {

	public static void create(final FileType file) {
		if (file.equals(FileType.CONFIG)) {
			final Config c = new Config();
			c.create();
		}
		if (file.equals(FileType.PLAYER)) {
			final PlayerData data = new PlayerData();
			data.create();
		}
	}

	public static boolean exists(final FileType file) {
		if (file.equals(FileType.CONFIG)) {
			final Config c = new Config();
			return c.exists();
		}
		if (file.equals(FileType.PLAYER)) {
			final PlayerData data = new PlayerData();
			return data.exists();
		}
		return false;
	}

	public static Object get(final FileType file, final String path) {
		if (file.equals(FileType.CONFIG)) {
			final Config c = new Config();
			return c.get(path);
		}
		if (file.equals(FileType.PLAYER)) {
			final PlayerData data = new PlayerData();
			return data.get(path);
		}
		return null;
	}

	public static FileConfiguration getFile(final FileType file) {
		if (file.equals(FileType.CONFIG)) {
			final Config c = new Config();
			return c.getFile();
		}
		if (file.equals(FileType.PLAYER)) {
			final PlayerData data = new PlayerData();
			return data.getFile();
		}
		return null;
	}

	/**
	 * Returns null when the path holds no list.
	 */
	public static List<?> getList(final FileType file, final String path) {
		if (file.equals(FileType.PLAYER)) {
			final PlayerData data = new PlayerData();
			return data.getFile().getList(path);
		}
		if (file.equals(FileType.CONFIG)) {
			final Config c = new Config();
			return c.getFile().getList(path);
		}
		return null;
	}

	/**
	 * Returns null when no section exists at the path, as for Tags in a settings file that lacks
	 * it.
	 */
	public static ConfigurationSection getSection(final FileType file, final String path) {
		if (file.equals(FileType.PLAYER)) {
			final PlayerData data = new PlayerData();
			return data.getFile().getConfigurationSection(path);
		}
		if (file.equals(FileType.CONFIG)) {
			final Config config = new Config();
			return config.getFile().getConfigurationSection(path);
		}
		return null;
	}

	public static void reload(final FileType file) {
		if (file.equals(FileType.PLAYER)) {
			final PlayerData data = new PlayerData();
			data.reload();
		}
		if (file.equals(FileType.CONFIG)) {
			final Config c = new Config();
			c.reload();
		}
	}

	/**
	 * Each reload acts on a throwaway instance, so it only rereads the files and leaves no loaded
	 * state behind.
	 */
	public static void reloadAll() {
		final PlayerData d = new PlayerData();
		final Config c = new Config();
		d.reload();
		c.reload();
	}

	public static void save(final FileType file) {
		if (file.equals(FileType.CONFIG)) {
			final Config c = new Config();
			c.save();
		}
		if (file.equals(FileType.PLAYER)) {
			final PlayerData d = new PlayerData();
			d.save();
		}
	}

	public static void set(final FileType file, final String path, final Object value) {
		if (file.equals(FileType.CONFIG)) {
			final Config c = new Config();
			c.set(path, value);
			// c.set has already saved, so this repeats the same write.
			c.save();
		}
		if (file.equals(FileType.PLAYER)) {
			final PlayerData data = new PlayerData();
			data.set(path, value);
			data.save();
		}
	}

	/**
	 * Rereads both files and writes their current contents back, with the settings file handled
	 * first.
	 */
	public void loadFiles() {
		final PlayerData data = new PlayerData();
		final Config c = new Config();
		c.reload();
		c.save();
		data.reload();
		data.save();

	}

}
