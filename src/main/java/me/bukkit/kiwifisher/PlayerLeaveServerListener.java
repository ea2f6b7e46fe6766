/*
 * Removes a player's active effect when they quit or are kicked, so the repeating task no longer
 * handles that Player.
 */
package me.bukkit.kiwifisher;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerLeaveServerListener implements Listener {

	@EventHandler
	public void playerQuitEvent(PlayerQuitEvent event) {
		// Calling remove on its own would give the same result; the containsKey check only skips
		// it when the player has no entry.
		if (FlightEffects.activeEffects.containsKey(event.getPlayer())) {
			FlightEffects.activeEffects.remove(event.getPlayer());
		}
	}
	
	@EventHandler
	public void playerKickEvent(PlayerKickEvent event) {
		if (FlightEffects.activeEffects.containsKey(event.getPlayer())) {
			FlightEffects.activeEffects.remove(event.getPlayer());
		}
	}
}
