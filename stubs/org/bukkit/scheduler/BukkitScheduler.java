// Stand-in for Bukkit's BukkitScheduler.
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<Runnable, long[]>();

	/**
	 * Ids are task counts; scheduling one Runnable twice keeps one entry, unlike Bukkit.
	 */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.put(task, new long[] {delay, period});
		return tasks.size();
	}

	public void tick() {
		for (Map.Entry<Runnable, long[]> task : tasks.entrySet()) {
			long[] wait = task.getValue();
			if (--wait[0] <= 0) {
				wait[0] = wait[1];
				task.getKey().run();
			}
		}
	}
}
