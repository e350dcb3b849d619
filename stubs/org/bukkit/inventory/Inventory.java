// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {
	private final String name;
	private final ItemStack[] items;

	public Inventory(int size, String name) {
		this.items = new ItemStack[size];
		this.name = name;
	}

	public String getName() { return name; }
	public int getSize() { return items.length; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	/**
	 * Empty slots give an AIR stack here; Bukkit gives null.
	 */
	public ItemStack getItem(int slot) { return items[slot] == null ? new ItemStack(Material.AIR) : items[slot]; }
}
