// Stand-in for the game server: a configuration kept in a file, with its header.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {

	private String header;

	/**
	 * Returns the configuration itself; Bukkit returns a separate options object carrying the same
	 * header setter.
	 */
	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration header(final String header) {
		this.header = header;
		return this;
	}

	public void save(final File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		final DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		final String yaml = new Yaml(options).dump(toMap());
		final String text = header == null ? yaml : "# " + header.replace("\n", "\n# ") + "\n" + yaml;
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

}
