// Stand-in for the Bukkit API's FileConfigurationOptions: not the real API.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	boolean copyDefaults;

	/** With true, saving the configuration writes the defaults that it lacks. */
	public FileConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}
}
