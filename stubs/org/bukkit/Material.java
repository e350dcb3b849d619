// Bukkit API stand-in.
package org.bukkit;

public enum Material { AIR, APPLE, DIAMOND_PICKAXE, REDSTONE_TORCH_ON, BARRIER }
