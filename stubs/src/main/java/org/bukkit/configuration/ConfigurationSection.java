// Stand-in for the game server: a section of a configuration, keys in order, paths dotted.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class ConfigurationSection {

	private final Map<String, Object> map = new LinkedHashMap<String, Object>();

	/**
	 * No defaults are consulted, so a missing path is simply null; Bukkit falls back to the
	 * configuration's defaults.
	 */
	public Object get(final String path) {
		Object value = this;
		for (final String key : path.split("\\.")) {
			if (!(value instanceof ConfigurationSection)) {
				return null;
			}
			value = ((ConfigurationSection) value).map.get(key);
		}
		return value;
	}

	public void set(final String path, final Object value) {
		final String[] keys = path.split("\\.");
		ConfigurationSection section = this;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.map.get(keys[i]) instanceof ConfigurationSection)) {
				if (value == null) {
					return;
				}
				section.map.put(keys[i], new ConfigurationSection());
			}
			section = (ConfigurationSection) section.map.get(keys[i]);
		}
		if (value == null) {
			section.map.remove(keys[keys.length - 1]);
		} else {
			section.map.put(keys[keys.length - 1], value);
		}
	}

	public boolean contains(final String path) {
		return get(path) != null;
	}

	public String getString(final String path) {
		final Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(final String path) {
		final Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public List<?> getList(final String path) {
		final Object value = get(path);
		return value instanceof List ? (List<?>) value : null;
	}

	public ConfigurationSection getConfigurationSection(final String path) {
		final Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}

	/**
	 * The deep flag is ignored and only this section's own keys come back, whereas Bukkit with
	 * true also lists nested paths.
	 */
	public Set<String> getKeys(final boolean deep) {
		return new LinkedHashSet<String>(map.keySet());
	}

	protected Map<String, Object> toMap() {
		final Map<String, Object> values = new LinkedHashMap<String, Object>();
		for (final Entry<String, Object> entry : map.entrySet()) {
			final Object value = entry.getValue();
			values.put(entry.getKey(), value instanceof ConfigurationSection ? ((ConfigurationSection) value).toMap() : value);
		}
		return values;
	}

	protected void fill(final Map<?, ?> values) {
		for (final Entry<?, ?> entry : values.entrySet()) {
			Object value = entry.getValue();
			if (value instanceof Map) {
				final ConfigurationSection section = new ConfigurationSection();
				section.fill((Map<?, ?>) value);
				value = section;
			}
			map.put(String.valueOf(entry.getKey()), value);
		}
	}

}
