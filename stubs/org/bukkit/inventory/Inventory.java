// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items;
	private final String name;

	public Inventory(int size, String name) {
		this.items = new ItemStack[size];
		this.name = name;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public String getName() {
		return name;
	}

	/**
	 * Not Bukkit's format: the name, then | slot: item for each filled slot.
	 */
	@Override
	public String toString() {
		String text = name;
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				text += " | " + slot + ": " + items[slot];
			}
		}
		return text;
	}
}
