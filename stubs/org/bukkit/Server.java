// Stand-in for the Minecraft server: loads the plug-in, then takes typed player actions (see README).
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public Server() {
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.load(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.act(in.nextLine());
		}
		plugin.onDisable();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public JavaPlugin load(File folder) throws Exception {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> declared = (Map) description.get("commands");
		for (Map.Entry<String, Map<String, String>> command : declared.entrySet()) {
			commands.put(command.getKey(), new PluginCommand(command.getKey(), command.getValue().get("usage")));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		folder.mkdirs();
		plugin.init(this, new File(folder, (String) description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Bukkit's Server has no such method: a first word naming a joined player, or starting with /,
	 * runs that command as him or the console; otherwise join, click, fly, land, quit, kick or
	 * tick acts on the named player.
	 */
	public Player act(String line) throws Exception {
		String[] words = line.trim().split(" +");
		Player player = players.get(words[0]);
		if (player != null || words[0].startsWith("/")) {
			int at = player == null ? 0 : 1;
			String label = words[at].substring(1);
			commands.get(label.toLowerCase()).execute(player == null ? new ConsoleCommandSender() : player, label,
					Arrays.copyOfRange(words, at + 1, words.length));
			return player;
		}
		player = players.get(words.length > 1 ? words[1] : "");
		switch (words[0]) {
		case "join":
			player = new Player(words[1], new Location(players.size(), 64, 0),
					Arrays.asList(words).subList(2, words.length));
			players.put(words[1], player);
			break;
		case "click":
			InventoryClickEvent click = new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(words[2]));
			pluginManager.callEvent(click);
			// Unlike Bukkit, an uncancelled click only reports the item as taken; nothing leaves
			// the menu.
			if (!click.isCancelled() && click.getCurrentItem() != null) {
				player.sendMessage("takes " + click.getCurrentItem());
			}
			break;
		case "fly":
		case "land":
			player.setFlying(words[0].equals("fly"));
			break;
		case "quit":
			pluginManager.callEvent(new PlayerQuitEvent(players.remove(words[1])));
			break;
		case "kick":
			pluginManager.callEvent(new PlayerKickEvent(players.remove(words[1])));
			break;
		case "tick":
			for (int tick = words.length > 1 ? Integer.parseInt(words[1]) : 1; tick > 0; tick--) {
				scheduler.tick();
			}
			break;
		}
		return player;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}
}
