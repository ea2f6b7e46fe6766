// Stand-in for Bukkit's CommandSender: prints what he is told.
package org.bukkit.command;

public class CommandSender {
	private final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	/**
	 * Prints to standard output with the name in front, instead of reaching a client.
	 */
	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
}
