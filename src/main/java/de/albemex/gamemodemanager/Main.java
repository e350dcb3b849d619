/*
 * Lets a player choose a game mode from a nine-slot chest menu. On enable, the plugin registers
 * itself as the event listener and writes the default config values to disk. For players with the
 * permission, both the gamemode and gm commands put four marker items into a single shared
 * inventory and open it. Other players get the configured prefix plus the no-permission text.
 * Clicks in any inventory whose title equals the menu title are cancelled, and the clicked item's
 * material decides the game mode and the config message sent.
 */
package de.albemex.gamemodemanager;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	/**
	 * Created once as a field, so every player who runs the command views and refills the same
	 * nine slots; its title is also what the click handler compares against.
	 */
	Inventory inv = Bukkit.createInventory(null, 9,"§7[§4§lGamemodeManager§7]");
	
	public void onEnable() {
		// Without this registration, onInventoryClick receives no events, so menu clicks would be
		// neither cancelled nor acted on.
		Bukkit.getPluginManager().registerEvents(this, this);
		System.out.println("§7[§4§lGamemodeManager§7] §aWurde erfolgreich gestartet!");
		// Runs after listener registration, so the Config.* keys read by commands and clicks have
		// their defaults in place.
		loadConfig();
	}
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Non-player senders such as the console get false, which Bukkit answers with the
		// command's usage text.
		if (!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("gamemode")) {
			// Both command names check the same permission node, and the gm branch below repeats
			// this body.
			if (p.hasPermission("GameModeManager.gamemode")) {
			
				// One meta object is renamed and applied to each item in turn
				ItemStack istack = new ItemStack(Material.APPLE);
				ItemMeta istackMeta = istack.getItemMeta();
				istackMeta.setDisplayName("§cGamemode 0");
				istack.setItemMeta(istackMeta);
				
				
				ItemStack istack2 = new ItemStack(Material.DIAMOND_PICKAXE);
				istackMeta.setDisplayName("§cGamemode 1");
				istack2.setItemMeta(istackMeta);
				
				
				ItemStack istack3 = new ItemStack(Material.REDSTONE_TORCH_ON);
				istackMeta.setDisplayName("§cGamemode 2");
				istack3.setItemMeta(istackMeta);
				
				ItemStack istack4 = new ItemStack(Material.BARRIER);
				istackMeta.setDisplayName("§cGamemode 3");
				istack4.setItemMeta(istackMeta);
				

				p.openInventory(inv);
			
						
				// Only the odd slots 1, 3, 5 and 7 are filled; the click handler maps each
				// material back to a mode, not each slot.
				inv.setItem(1, istack);
				inv.setItem(3, istack2);
				inv.setItem(5, istack3);
				inv.setItem(7, istack4);
				
			return true;
			} else {
				// The prefix and the text are joined before '&' codes are translated, e.g. "&7[GM]
				// " plus "&cNo permission" becomes one coloured line.
				String Prefix = getConfig().getString("Config.Prefix");
				String NoPerms = getConfig().getString("Config.NoPerms");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + NoPerms));
				return true;
			}
			
		} else
			if (cmd.getName().equalsIgnoreCase("gm")) {
				if (p.hasPermission("GameModeManager.gamemode")) {
					
					ItemStack istack = new ItemStack(Material.APPLE);
					ItemMeta istackMeta = istack.getItemMeta();
					istackMeta.setDisplayName("§cGamemode 0");
					istack.setItemMeta(istackMeta);
					
					
					ItemStack istack2 = new ItemStack(Material.DIAMOND_PICKAXE);
					istackMeta.setDisplayName("§cGamemode 1");
					istack2.setItemMeta(istackMeta);
					
					
					ItemStack istack3 = new ItemStack(Material.REDSTONE_TORCH_ON);
					istackMeta.setDisplayName("§cGamemode 2");
					istack3.setItemMeta(istackMeta);
					
					ItemStack istack4 = new ItemStack(Material.BARRIER);
					istackMeta.setDisplayName("§cGamemode 3");
					istack4.setItemMeta(istackMeta);
					

					p.openInventory(inv);
					
					
					inv.setItem(1, istack);
					inv.setItem(3, istack2);
					inv.setItem(5, istack3);
					inv.setItem(7, istack4);
			
				
				return true;
				} else {
					String Prefix = getConfig().getString("Config.Prefix");
					String NoPerms = getConfig().getString("Config.NoPerms");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + NoPerms));
					return true;
				}
			}
		else return false;
		
	}
	

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();

		// Menus are recognised by title alone, ignoring case, so any inventory with this exact
		// title is handled as the menu.
		if (e.getInventory().getName().equalsIgnoreCase("§7[§4§lGamemodeManager§7]")) {
			// Cancelling before the null check keeps clicks on empty slots from placing or taking
			// items too.
			e.setCancelled(true);
			if (e.getCurrentItem() == null) return;
			// Only the material is compared; the display names set in onCommand play no part.
			if (e.getCurrentItem().getType() == Material.APPLE) {
				p.closeInventory();
				p.setGameMode(GameMode.SURVIVAL);
				String Prefix = getConfig().getString("Config.Prefix");
				String Gamemode0 = getConfig().getString("Config.Gamemode0");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + Gamemode0));
			}
			if (e.getCurrentItem().getType() == Material.DIAMOND_PICKAXE) {
				p.closeInventory();
				p.setGameMode(GameMode.CREATIVE);
				String Prefix = getConfig().getString("Config.Prefix");
				String Gamemode1 = getConfig().getString("Config.Gamemode1");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + Gamemode1));
			}
			if (e.getCurrentItem().getType() == Material.REDSTONE_TORCH_ON) {
				p.closeInventory();
				p.setGameMode(GameMode.ADVENTURE);
				String Prefix = getConfig().getString("Config.Prefix");
				String Gamemode2 = getConfig().getString("Config.Gamemode2");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + Gamemode2));
			}
			if (e.getCurrentItem().getType() == Material.BARRIER) {
				p.closeInventory();
				p.setGameMode(GameMode.SPECTATOR);
				String Prefix = getConfig().getString("Config.Prefix");
				String Gamemode3 = getConfig().getString("Config.Gamemode3");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix + Gamemode3));
				}
			
			}
			
		}
	
	/**
	 * copyDefaults(true) makes the default values present in the loaded config, and saveConfig
	 * writes the result to the plugin's config file.
	 */
	public void loadConfig() {
		getConfig().options().copyDefaults(true);
		saveConfig();
	
	}

}
