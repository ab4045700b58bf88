// Stand-in for the Bukkit server API, which no registry here serves: only what Monsterdrop uses.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private Server server;
	private File configFile;
	private String fullName;
	private FileConfiguration config;

	/** Called by the server before onEnable, as Bukkit's plug-in loader does. */
	public void init(Server server, File dataFolder, String fullName) {
		this.server = server;
		this.configFile = new File(dataFolder, "config.yml");
		this.fullName = fullName;
	}

	/**
	 * No config.yml defaults are loaded from the jar, unlike Bukkit.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(configFile);
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save(configFile);
	}

	public Server getServer() {
		return server;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public String toString() {
		return fullName;
	}
}
