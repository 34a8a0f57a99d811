// Stand-in for the game server: loads a YAML file, its leading comment lines as the header.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(final File file) {
		final YamlConfiguration config = new YamlConfiguration();
		if (!file.exists()) {
			return config;
		}
		try {
			final String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
			String header = null;
			for (final String line : text.split("\n")) {
				if (!line.startsWith("#")) {
					break;
				}
				header = (header == null ? "" : header + "\n") + line.replaceFirst("^# ?", "");
			}
			config.header(header);
			final Object values = new Yaml().load(text);
			// YAML whose top level is not a map is dropped silently; Bukkit logs it as invalid and
			// also leaves the configuration empty.
			if (values instanceof Map) {
				config.fill((Map<?, ?>) values);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return config;
	}

}
