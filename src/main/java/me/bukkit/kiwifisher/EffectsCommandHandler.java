/*
 * Handles the flighteffects command. A permitted player with no arguments gets the effects menu. A
 * player with an active effect and the toggle permission can use "toggle" to flip the shared
 * effects switch. "reload" reloads and saves the config, for a permitted player or the console.
 */
package me.bukkit.kiwifisher;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class EffectsCommandHandler implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandLabel,
			String[] args) {
		
		if (command.getLabel().equalsIgnoreCase("flighteffects")) {
			if (sender instanceof Player) {
				final Player player = (Player) sender;
				if (args.length == 0 && player.hasPermission("flighteffects.use")) {
					EffectsGUI.createInventory(player);
					return true;
				} else if (args.length == 0 && !player.hasPermission("flighteffects.use")) {
					player.sendMessage(ChatColor.RED + "You don't have permission to use Flight Effects");
					return false;
				} else if (args[0].equalsIgnoreCase("toggle") && FlightEffects.activeEffects.containsKey(player) && player.hasPermission("flighteffects.toggle")) {
					Effects.setPlayFlightEffects(!Effects.isPlayingFlightEffects());
					return true;
				} else if (args[0].equalsIgnoreCase("reload") && player.hasPermission("flighteffects.reload")) {
					player.sendMessage(ChatColor.GREEN + "Reloaded the config");
					FlightEffects.plugin.reloadConfig();
					// Saving right after the reload writes the config that was just loaded back to
					// disk.
					FlightEffects.plugin.saveConfig(); // Creates config file if it doesn't exist
					return true;
				}
			}
			// A player whose arguments match no branch above also reaches this check, fails it,
			// and ends at return false.
			if (command.getLabel().equalsIgnoreCase("flighteffects") && sender instanceof ConsoleCommandSender 
					&& args.length > 0 && args[0].equalsIgnoreCase("reload")) {
				FlightEffects.plugin.getLogger().info("Reloaded FlightEffects");
				FlightEffects.plugin.reloadConfig();
				FlightEffects.plugin.saveConfig(); // Creates config file if it doesn't exist
				return true;
			}
		}
		
		// Returning false makes Bukkit show the command's usage message.
		return false;
	}

}
