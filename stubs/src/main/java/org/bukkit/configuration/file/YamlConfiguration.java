// Stand-in for the Bukkit API's YamlConfiguration: not the real API. YAML work is snakeyaml's.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** Reads YAML from the reader, then closes it. */
	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		try (reader) {
			Map<String, Object> loaded = new Yaml().load(reader);
			if (loaded != null) {
				config.values = loaded;
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return config;
	}
}
