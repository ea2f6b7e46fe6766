// Stand-in for Bukkit's Material, with the 1.8 item ids.
package org.bukkit;

public enum Material {
	/**
	 * Only these two materials exist, so any other id gives null.
	 */
	INK_SACK(351), GOLD_NUGGET(371);
	private final int id;

	private Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
