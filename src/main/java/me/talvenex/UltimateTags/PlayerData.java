/*
 * Wraps PlayerData.yml under plugins/Tags, where each player's chosen prefix is kept at Player
 * Data.<UUID>. Each instance loads the file from disk when it is built, and set writes it back at
 * once.
 */
package me.talvenex.UltimateTags;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class PlayerData implements FileInterface {

	private File file = new File("plugins/Tags/PlayerData.yml");
	private FileConfiguration fileconfig = YamlConfiguration.loadConfiguration(file);

	@Override
	public void create() {
		// Seeds the root key as an empty list; the first stored prefix replaces it with a section.
		getFile().set("Player Data", new ArrayList<String>());
		save();
		setHeader();

	}




	@Override
	public void setHeader() {

	}




	@Override
	public boolean exists() {
		if (file.exists()) {
			return true;
		}
		return false;
	}




	@Override
	public Object get(final String path) {
		return getFile().get(path);
	}




	@Override
	public FileConfiguration getFile() {
		return fileconfig;
	}




	@Override
	public void reload() {
		// Like Config.reload, this drops unsaved in-memory changes.
		file = new File("plugins/Tags/PlayerData.yml");
		fileconfig = YamlConfiguration.loadConfiguration(file);
	}

	@Override
	public void save() {
		try {
			fileconfig.save(file);
		} catch (final Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void set(final String path, final Object value) {
		getFile().set(path, value);
		save();

	}

}
