// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	private final List<String> permissions;
	private GameMode gameMode = GameMode.SURVIVAL;
	private Inventory openInventory;

	public Player(String... permissions) { this.permissions = Arrays.asList(permissions); }
	/**
	 * Grants only names given to the constructor; Bukkit also applies permission defaults and
	 * operator status.
	 */
	public boolean hasPermission(String name) { return permissions.contains(name); }
	public void sendMessage(String message) { System.out.println(message); }
	public void openInventory(Inventory inventory) { openInventory = inventory; }
	public void closeInventory() { openInventory = null; }
	public Inventory getOpenInventory() { return openInventory; }
	public void setGameMode(GameMode mode) { gameMode = mode; }
	public GameMode getGameMode() { return gameMode; }
}
