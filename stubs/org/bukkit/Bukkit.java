// Stand-in for Bukkit's static entry point, handing on to the stand-in Server.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	static Server server;

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}

	/**
	 * Owner is ignored and any size is accepted, unlike Bukkit, which needs a multiple of 9.
	 */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}
}
