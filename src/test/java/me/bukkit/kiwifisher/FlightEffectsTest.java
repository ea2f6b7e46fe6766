/*
 * Runs the FlightEffects plug-in on a Server that takes typed action lines: each test joins
 * players with chosen permissions, then sends commands, menu clicks, flight changes and scheduler
 * ticks. Checks read each Player's seen list, which logs every message, menu change and particle
 * burst he gets, and the static activeEffects map.
 */
package me.bukkit.kiwifisher;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FlightEffectsTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private Server server = new Server();

	@Before
	public void load() throws Exception {
		// activeEffects is static and would carry players over from the last test; the Server is
		// new each test, as JUnit makes a new instance per method.
		FlightEffects.activeEffects.clear();
		Effects.setPlayFlightEffects(true);
		server.load(plugins.getRoot());
	}

	private Player choose(String name, String effect) throws Exception {
		// Granting one effect puts it in slot 0, as the star test confirms, so the click picks it.
		Player player = server.act("join " + name + " flighteffects.use flighteffects.toggle flighteffects.reload flighteffects.effect." + effect);
		server.act(name + " /flighteffects");
		server.act("click " + name + " 0");
		server.act("fly " + name);
		return player;
	}

	private static String last(Player player) {
		// Throws if nothing was sent yet.
		return player.seen.get(player.seen.size() - 1);
	}

	@Test
	public void menuShowsPermittedEffects() throws Exception {
		String permissions = "";
		for (AllEffectsEnum effect : AllEffectsEnum.values()) {
			permissions += " " + effect.getRequiredPerm();
		}
		Player steve = server.act("join Steve flighteffects.use" + permissions);
		server.act("Steve /flighteffects");
		assertEquals(Arrays.asList("opens Your Effects | 0: §aFlame (GOLD_NUGGET) | 1: §aMagic (GOLD_NUGGET) | 2: §aCloud (GOLD_NUGGET)"
				+ " | 3: §aEnchanted (GOLD_NUGGET) | 4: §aStar (GOLD_NUGGET) | 5: §aMusic (GOLD_NUGGET) | 6: §aDark (GOLD_NUGGET)"
				+ " | 8: §cNo Effect (INK_SACK) | 9: §aSparks (GOLD_NUGGET)"), steve.seen);
		Player bob = server.act("join Bob flighteffects.effect.star");
		server.act("Bob /flighteffects");
		assertEquals(Arrays.asList("§cYou don't have permission to use Flight Effects", "/flighteffects [toggle|reload]"), bob.seen);
	}

	@Test
	public void clickChoosesOrClearsTheEffect() throws Exception {
		Player steve = choose("Steve", "star");
		assertEquals("star", FlightEffects.activeEffects.get(steve));
		assertEquals("closes Your Effects", last(steve));
		server.act("Steve /flighteffects");
		// Built by hand: a click act on an empty slot sends nothing either way, hiding the cancel
		// flag.
		InventoryClickEvent empty = new InventoryClickEvent(steve, steve.getOpenInventory(), 7);
		server.getPluginManager().callEvent(empty);
		assertTrue(empty.isCancelled());
		server.act("click Steve 8");
		assertTrue(FlightEffects.activeEffects.isEmpty());
		// Still opens: neither a closes line nor the takes line sent for an uncancelled item click
		// came after.
		assertTrue(last(steve).startsWith("opens"));
	}

	@Test
	public void trailGoesToEveryOnePlayerWhileFlying() throws Exception {
		Player alex = server.act("join Alex");
		choose("Steve", "flame");
		server.act("tick 4");
		// Alex joined first at x 0, so Steve is at x 1; four ticks run the trail twice.
		assertEquals(Collections.nCopies(2, "receives 5 FLAME at 1.0,64.0,0.0"), alex.seen);
		server.act("land Steve");
		server.act("tick 4");
		assertEquals(2, alex.seen.size());
	}

	@Test
	public void toggleStopsAndRestartsTrails() throws Exception {
		Player steve = choose("Steve", "flame");
		Player alex = server.act("join Alex flighteffects.toggle");
		server.act("Alex /flighteffects toggle");
		// Without flighteffects.use, toggle ends with the usage line.
		assertEquals("/flighteffects [toggle|reload]", last(alex));
		server.act("Steve /flighteffects toggle");
		server.act("tick 2");
		assertEquals("closes Your Effects", last(steve));
		server.act("Steve /flighteffects toggle");
		server.act("tick 2");
		assertEquals("receives 5 FLAME at 0.0,64.0,0.0", last(steve));
	}

	@Test
	public void reloadUsesTheEditedConfig() throws Exception {
		Player steve = choose("Steve", "flame");
		File config = new File(plugins.getRoot(), "FlightEffects/config.yml");
		// Intensity 2 becomes the particle amount; id 351 maps to INK_SACK in Material.
		Files.write(config.toPath(), "intensity: 2\nflighteffects: {effect: {flame: {id: 351}}}\n".getBytes());
		server.act("Steve /flighteffects reload");
		assertEquals("§aReloaded the config", last(steve));
		server.act("tick 2");
		assertEquals("receives 2 FLAME at 0.0,64.0,0.0", last(steve));
		server.act("Steve /flighteffects");
		assertTrue(last(steve).contains("0: §aFlame (INK_SACK)"));
		Files.write(config.toPath(), "intensity: 3\n".getBytes());
		// A leading slash runs the command from the console, whose reply only prints.
		server.act("/flighteffects reload");
		server.act("tick 2");
		assertEquals("receives 3 FLAME at 0.0,64.0,0.0", last(steve));
	}

	@Test
	public void leavingClearsTheEffect() throws Exception {
		choose("Steve", "flame");
		choose("Alex", "flame");
		server.act("quit Steve");
		// Quit and kick each need handling for the map to end empty.
		server.act("kick Alex");
		assertTrue(FlightEffects.activeEffects.isEmpty());
	}
}
