/*
 * Wraps config.yml under plugins/UltimateTags as a YAML configuration that each instance loads
 * from disk when it is built, so a new instance sees the last saved state. create writes the
 * defaults, including one sample tag under Tags, and the other methods read, change, reload or
 * write that single file.
 */
package me.talvenex.UltimateTags;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config implements FileInterface {

	private File file = new File("plugins/UltimateTags/config.yml");
	private FileConfiguration fileconfig = YamlConfiguration.loadConfiguration(file);


	@Override
	public void create() {
		getFile().set("Menu name", "&6&lTags");
		getFile().set("Default Tag", "");
		getFile().set("Tag applied", "&aYour tag has been Applied!");
		getFile().set("Chat Format", "%tag%%player%&r %message%");
		getFile().set("Tags.UltimateTags.ItemID", 399);
		getFile().set("Tags.UltimateTags.Name", "&6&lUltimatetags");
		getFile().set("Tags.UltimateTags.Prefix", "&8[&6&lUltimatetags&8]&r ");
		getFile().set("Tags.UltimateTags.Slot", 0);
		getFile().set("Tags.UltimateTags.Lore", "&7Sets your tag to &6&lUltimatetags");
		// The header is set before the single save so that it lands in the written file; the plain
		// getFile().set calls above avoid one disk write per key.
		setHeader();
		save();

	}


	@Override
	public boolean exists() {
		if (file.exists()) {
			return true;
		}
		return false;
	}




	@Override
	public Object get(String path) {
		return getFile().get(path);
	}




	@Override
	public FileConfiguration getFile() {
		return fileconfig;
	}




	@Override
	public void reload() {
		file = new File("plugins/UltimateTags/config.yml");
		// Replaces the in-memory settings with what is on disk, dropping any unsaved change.
		fileconfig = YamlConfiguration.loadConfiguration(file);
	}




	@Override
	public void save() {
		try {
			fileconfig.save(file);
		} catch (Exception e) {
			// A failed write is only printed, so callers never learn of it.
			e.printStackTrace();
		}
	}




	@Override
	public void set(String path, Object value) {
		getFile().set(path, value);
		save();
	}




	@Override
	public void setHeader() {
		getFile().options().header("------------------------------------------------------------"
				+ "\t\t\t\t\t\t\t\t\t\t\t\t\t          |"
				+ "\t     ULTIMATE TAGS"
				+ "\t\t\t\t                          |"
				+ "        BY SAMPLEMAKER                                     |"
				+ "\t\t     THANKS FOR DOWNLOADING THIS PLUGIN!              |"
				+ "\t\t\t\t\t\t\t\t\t\t\t\t\t          |"
				+ "------------------------------------------------------------");

	}


}
