// Replacement for the ParticleEffect library: the player's stand-in shows the particles.
package de.inventivegames.particle;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public enum ParticleEffect {
	FLAME, CLOUD, SPELL, FIREWORKS_SPARK, ENCHANTMENT_TABLE, NOTE, DEPTH_SUSPEND, FOOTSTEP, INSTANT_SPELL;

	/**
	 * Ignores offsets and speed; sends text, not the library's particles.
	 */
	public void sendToPlayers(Collection<? extends Player> players, Location center,
			float offsetX, float offsetY, float offsetZ, float speed, int amount) {
		for (Player player : players) {
			player.sendMessage("receives " + amount + " " + this + " at " + center);
		}
	}
}
