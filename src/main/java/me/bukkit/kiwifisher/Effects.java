/*
 * Static helpers that, while a player is flying and the shared switch is on, send one particle
 * type (two for the dark effect) at that player's location to every online player. The repeating
 * task in FlightEffects calls them by effect name. The config's "intensity" value is passed as the
 * last argument on each call. Any exception from sending is caught and logged, so it never reaches
 * the scheduler.
 */
package me.bukkit.kiwifisher;

import de.inventivegames.particle.ParticleEffect;

import org.bukkit.entity.Player;

public class Effects {

	/**
	 * One switch for every player, not per player; it starts true and the toggle command flips it.
	 */
	public static boolean playFlightEffects = true;
	
	public static boolean isPlayingFlightEffects() {
		return playFlightEffects;
	}
	
	public static void setPlayFlightEffects(Boolean bool) {
		playFlightEffects = bool;
	}
	
	public static void playFlameEffect(Player p) {
		// Both conditions must hold, so a player who lands keeps their entry in activeEffects but
		// shows nothing until they fly again.
		if(p.isFlying() && playFlightEffects) {
			try {
				// The config is read on every call, so a reload takes effect on the next cycle
				// without a restart.
				ParticleEffect.FLAME.sendToPlayers(
					FlightEffects.plugin.getServer().getOnlinePlayers(), 
					p.getLocation(), 0.03f, 0.03f, 0.03f, 0.03f, 
					FlightEffects.plugin.getConfig().getInt("intensity"));
			} catch(Exception e) {
				// The same message is logged for every effect, so the log does not say which
				// effect or player failed.
				FlightEffects.plugin.getLogger().info("There was an issue showing particles.");
			}
		}
	}
	
	public static void playCloudEffect(Player p) {
		if(p.isFlying() && playFlightEffects) {
			try {
				ParticleEffect.CLOUD.sendToPlayers(
					FlightEffects.plugin.getServer().getOnlinePlayers(), 
					p.getLocation(), 0.03f, 0.03f, 0.03f, 0.03f, 
					FlightEffects.plugin.getConfig().getInt("intensity"));
			} catch(Exception e) {
				FlightEffects.plugin.getLogger().info("There was an issue showing particles.");
			}
		}
	}
	
	public static void playMagicEffect(Player p) {
		if(p.isFlying() && playFlightEffects) {
			try {
				ParticleEffect.SPELL.sendToPlayers(
					FlightEffects.plugin.getServer().getOnlinePlayers(), 
					p.getLocation(), 0.03f, 0.03f, 0.03f, 0.03f, 
					FlightEffects.plugin.getConfig().getInt("intensity"));
			} catch(Exception e) {
				FlightEffects.plugin.getLogger().info("There was an issue showing particles.");
			}
		}
	}
	
	public static void playStarEffect(Player p) {
		if(p.isFlying() && playFlightEffects) {
			try {
				ParticleEffect.FIREWORKS_SPARK.sendToPlayers(
					FlightEffects.plugin.getServer().getOnlinePlayers(), 
					p.getLocation(), 0.03f, 0.03f, 0.03f, 0.03f, 
					FlightEffects.plugin.getConfig().getInt("intensity"));
			} catch(Exception e) {
				FlightEffects.plugin.getLogger().info("There was an issue showing particles.");
			}
		}
	}
	
	public static void playEnchantedEffect(Player p) {
		if(p.isFlying() && playFlightEffects) {
			try {
				// The four float arguments are 0.2 here, against 0.03 for flame, cloud, magic and
				// star.
				ParticleEffect.ENCHANTMENT_TABLE.sendToPlayers(
					FlightEffects.plugin.getServer().getOnlinePlayers(), 
					p.getLocation(), 0.2f, 0.2f, 0.2f, 0.2f, 
					FlightEffects.plugin.getConfig().getInt("intensity"));
			} catch(Exception e) {
				FlightEffects.plugin.getLogger().info("There was an issue showing particles.");
			}
		}
	}
	
	public static void playMusicEffect(Player p) {
		if(p.isFlying() && playFlightEffects) {
			try {
				ParticleEffect.NOTE.sendToPlayers(
					FlightEffects.plugin.getServer().getOnlinePlayers(), 
					p.getLocation(), 0.15f, 0.15f, 0.15f, 0.2f, 
					FlightEffects.plugin.getConfig().getInt("intensity"));
			} catch(Exception e) {
				FlightEffects.plugin.getLogger().info("There was an issue showing particles.");
			}
		}
	}
	
	public static void playDarkEffect(Player p) {
		if(p.isFlying() && playFlightEffects) {
			try {
				// Both sends share one try block, so if this one throws, the footstep particles
				// are skipped for that cycle.
				ParticleEffect.DEPTH_SUSPEND.sendToPlayers(
					FlightEffects.plugin.getServer().getOnlinePlayers(), 
					p.getLocation(), 0.15f, 0.15f, 0.15f, 0.2f, 
					FlightEffects.plugin.getConfig().getInt("intensity"));
				ParticleEffect.FOOTSTEP.sendToPlayers(
					FlightEffects.plugin.getServer().getOnlinePlayers(), 
					p.getLocation(), 0.15f, 0.15f, 0.15f, 0.2f, 
					FlightEffects.plugin.getConfig().getInt("intensity"));
			} catch(Exception e) {
				FlightEffects.plugin.getLogger().info("There was an issue showing particles.");
			}
		}
	}
	
	public static void playSparksEffect(Player p) {
		if(p.isFlying() && playFlightEffects) {
			try {
				ParticleEffect.INSTANT_SPELL.sendToPlayers(
					FlightEffects.plugin.getServer().getOnlinePlayers(), 
					p.getLocation(), 0.15f, 0.15f, 0.15f, 0.2f, 
					FlightEffects.plugin.getConfig().getInt("intensity"));
			} catch(Exception e) {
				FlightEffects.plugin.getLogger().info("There was an issue showing particles.");
			}
		}
	}
}
