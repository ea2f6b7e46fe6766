// Stand-in for Bukkit's Player: prints, and keeps in seen, all he is shown.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	public final List<String> seen = new ArrayList<String>();
	private final Location location;
	private final Collection<String> permissions;
	private boolean flying;
	private Inventory openInventory;

	public Player(String name, Location location, Collection<String> permissions) {
		super(name);
		this.location = location;
		this.permissions = permissions;
	}

	/**
	 * Only the listed permissions count here; Bukkit also grants defaults and operator rights.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean flying) {
		this.flying = flying;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Bukkit gives an InventoryView, never null; this may give null.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		sendMessage("opens " + inventory);
	}

	public void closeInventory() {
		sendMessage("closes " + openInventory.getName());
		openInventory = null;
	}

	@Override
	public void sendMessage(String message) {
		seen.add(message);
		super.sendMessage(message);
	}
}
