/*
 * Builds a chest menu holding one item per effect the player has permission for, plus a "No
 * Effect" button, and turns clicks in it into entries in FlightEffects.activeEffects. The click
 * handler recognises the menu only by its title, and it maps the item's display name back to the
 * lowercase effect name that the repeating task matches.
 */
package me.bukkit.kiwifisher;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EffectsGUI implements Listener{
	/**
	 * One shared inventory, replaced each time any player opens the menu; clicks are matched
	 * against its title.
	 */
	public static Inventory myInventory = null;

	public static void createInventory(Player player) {
		int size = 0;
		for(AllEffectsEnum anEffect: AllEffectsEnum.values()) {
			if(player.hasPermission(anEffect.getRequiredPerm())) {
				size++;
			}
		}
		// For example, 8 permitted effects give 8 / 6 + 1 = 2 rows, which is 18 slots.
		int rows = size / 6 + 1;
		myInventory = Bukkit.createInventory(null, rows*9, "Your Effects");
		
		// Add off button
		ItemStack offButton = new ItemStack(Material.INK_SACK, 1, (short) 1);
		ItemMeta offButtonMeta = offButton.getItemMeta();
		offButtonMeta.setDisplayName(ChatColor.RED + "No Effect");
		offButton.setItemMeta(offButtonMeta);
		myInventory.setItem(8, offButton);
		
		// Effects fill columns 0 to 6 of each row; with 8 effects they take slots 0 to 6, then
		// slot 9.
		int slot = 0, endOfRow = 7;
		for (AllEffectsEnum effect: AllEffectsEnum.values()) {
			if (player.hasPermission(effect.getRequiredPerm())) {
				ItemStack item;
				if (FlightEffects.plugin.getConfig().contains(effect.getConfigLocation() + ".id")) {
					// The config holds a numeric material id under the effect's path plus ".id".
					item = new ItemStack(Material.getMaterial(FlightEffects.plugin.getConfig().getInt(effect.getConfigLocation() + ".id")));
				} else {
					item = new ItemStack(Material.GOLD_NUGGET);
				}
				ItemMeta itemMeta = item.getItemMeta();
				// FLAME becomes "Flame"; the click handler lowercases it back to "flame".
				itemMeta.setDisplayName(ChatColor.GREEN + effect.name().substring(0, 1).toUpperCase() + 
						effect.name().substring(1).toLowerCase());
				item.setItemMeta(itemMeta);
				myInventory.setItem(slot, item);
				// Skip the last two columns of each row, which hold the off button
				if(++slot == endOfRow) {
					slot = slot + 2;
					endOfRow += 9;
				}
			}
		}
		player.openInventory(myInventory);
	}
	
	@EventHandler
	public void onClickEvent(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		ItemStack clicked = event.getCurrentItem();
		Inventory inventory = event.getInventory();
		
		try {
		  // Cancelling stops the player from taking items out of the menu.
		  if (inventory.getName().equals(myInventory.getName())) {
			  event.setCancelled(true);
			  // A click on an empty slot or an item with no meta throws here, and the outer catch
			  // ignores it.
			  if (ChatColor.stripColor(clicked.getItemMeta().getDisplayName()).equalsIgnoreCase("no effect")) {
				  FlightEffects.activeEffects.remove(player);
				  event.setCancelled(true);
			  } else {
				  try {
					  FlightEffects.activeEffects.put(player,ChatColor.stripColor(clicked.getItemMeta().getDisplayName().toLowerCase()));
					  event.setCancelled(true);
					  player.closeInventory();
				  } catch (Exception e) {
					  event.setCancelled(true);
				  }
			}
		}
		} catch (Exception e) {
			// Clicks on empty slots or unnamed inventories are ignored
		}
	}
}
