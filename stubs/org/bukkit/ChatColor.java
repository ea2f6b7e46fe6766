// Stand-in for Bukkit's ChatColor: each colour is its colour code.
package org.bukkit;

public enum ChatColor {
	RED('c'), GREEN('a');
	private final char code;

	private ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	/**
	 * Removes § with any following character; Bukkit strips only valid colour codes.
	 */
	public static String stripColor(String text) {
		return text.replaceAll("\u00a7.", "");
	}
}
