// Stand-in for the Bukkit API's JavaPlugin: not the real API. The stand-in server calls init.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
	private File configFile;
	private Logger logger;
	private FileConfiguration config;

	/** Gives the plugin its data folder (plugins/<name>/) and logger, before onEnable. */
	public final void init(File dataFolder, Logger logger) {
		this.configFile = new File(dataFolder, "config.yml");
		this.logger = logger;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Logger getLogger() {
		return logger;
	}

	/** The data folder's config.yml, with the plugin jar's config.yml as its defaults. */
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try {
			config = configFile.exists()
					? YamlConfiguration.loadConfiguration(Files.newBufferedReader(configFile.toPath(), StandardCharsets.UTF_8))
					: new YamlConfiguration();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		config.setDefaults(YamlConfiguration.loadConfiguration(
				new InputStreamReader(getClass().getClassLoader().getResourceAsStream("config.yml"), StandardCharsets.UTF_8)));
	}

	public void saveConfig() {
		try {
			configFile.getParentFile().mkdirs();
			Files.writeString(configFile.toPath(), getConfig().saveToString(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			logger.severe("Could not save " + configFile + ": " + e);
		}
	}
}
