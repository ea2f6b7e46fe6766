// Stand-in for Bukkit's Plugin.
package org.bukkit.plugin;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Bukkit's Plugin declares many more methods.
 */
public interface Plugin {
	Server getServer();

	FileConfiguration getConfig();

	Logger getLogger();

	void reloadConfig();

	void saveConfig();
}
