// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private String displayName;

	public ItemStack(Material type) { this.type = type; }
	public Material getType() { return type; }

	public ItemMeta getItemMeta() {
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(displayName);
		return meta;
	}

	/**
	 * Keeps only the display name; Bukkit stores the whole meta.
	 */
	public void setItemMeta(ItemMeta meta) { displayName = meta.getDisplayName(); }
}
