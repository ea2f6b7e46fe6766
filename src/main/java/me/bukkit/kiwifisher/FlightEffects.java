/*
 * Plugin entry point. It registers the command and listeners, makes sure a config exists, and
 * starts a task that runs every 2 ticks. On each run the task plays each player's chosen effect
 * from activeEffects. The GUI adds entries to that shared map, and the GUI and the leave listener
 * remove them.
 */
package me.bukkit.kiwifisher;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class FlightEffects extends JavaPlugin {
	public static int taskId;
	/**
	 * Keyed by the Player object, with the lowercase effect name as value.
	 */
	public static HashMap<Player, String> activeEffects = new HashMap<Player, String>();
	/**
	 * Set first in onEnable, because every other class reaches the config, logger and server
	 * through it.
	 */
	public static Plugin plugin;
	
	@Override
	public void onEnable() {
		plugin = this;
		this.getCommand("flighteffects").setExecutor(new EffectsCommandHandler());
		getServer().getPluginManager().registerEvents(new EffectsGUI(), this);
		getServer().getPluginManager().registerEvents(new PlayerLeaveServerListener(), this);
		this.getDataFolder().mkdir();
		saveDefaultConfig(); // Creates config file if it doesn't exist
		startClock();
	}
	@Override
	public void onDisable() {
	}
	
	public void startClock() {
		// Runs on the main thread from the first tick, then every 2 ticks.
		taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, 
			new Runnable() {
				@Override
				public void run() {
					for (Map.Entry<Player, String> entry : activeEffects.entrySet()) {
						Player player = entry.getKey();
						String effect = entry.getValue();
						// Each name is checked on its own; a value that matches none of them plays
						// nothing.
						if(effect.equalsIgnoreCase("cloud")) {
							Effects.playCloudEffect(player);
						}
						if(effect.equalsIgnoreCase("flame")) {
							Effects.playFlameEffect(player);
						}
						if(effect.equalsIgnoreCase("magic")) {
							Effects.playMagicEffect(player);
						}
						if(effect.equalsIgnoreCase("star")) {
							Effects.playStarEffect(player);
						}
						if(effect.equalsIgnoreCase("enchanted")) {
							Effects.playEnchantedEffect(player);
						}
						if(effect.equalsIgnoreCase("music")) {
							Effects.playMusicEffect(player);
						}
						if(effect.equalsIgnoreCase("dark")) {
							Effects.playDarkEffect(player);
						}
						if(effect.equalsIgnoreCase("sparks")) {
							Effects.playSparksEffect(player);
						}
					}
				}
			},
			0L, 2L);
	}
}
