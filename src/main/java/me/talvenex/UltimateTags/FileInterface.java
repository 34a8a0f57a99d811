/*
 * Declares the file operations shared by Config and PlayerData, each bound to one YAML file on
 * disk.
 */
package me.talvenex.UltimateTags;

import org.bukkit.configuration.file.FileConfiguration;

public interface FileInterface {

	public void create();

	public boolean exists();

	public Object get(String path);

	public FileConfiguration getFile();

	public void reload();

	public void save();

	public void set(String path, Object value);

	public void setHeader();

}
