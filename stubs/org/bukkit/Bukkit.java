// Bukkit API and server stand-in: one player on standard input.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static List<Listener> listeners;

	/**
	 * Returns a new Bukkit rather than a PluginManager; registrations all land in the one static
	 * list.
	 */
	public static Bukkit getPluginManager() { return new Bukkit(); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	/**
	 * Ignores the owner, which Bukkit keeps as the inventory's holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }
	public static void main(String[] permissions) throws Exception { serve(new File("."), permissions); }

	public static void serve(File folder, String... permissions) throws Exception {
		listeners = new ArrayList<>();
		Map<?, ?> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		File dataFolder = new File(folder, "plugins/" + description.get("name"));
		plugin.config = new FileConfiguration(new File(dataFolder, "config.yml"), Bukkit.class.getResourceAsStream("/config.yml"));
		plugin.onEnable();
		Player player = new Player(permissions);
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" ");
			String name = words[0].startsWith("/") ? words[0].substring(1) : null;
			if (words[0].equals("click") && player.getOpenInventory() != null) {
				InventoryClickEvent event = new InventoryClickEvent(player, Integer.parseInt(words[1]));
				for (Listener listener : listeners)
					for (Method method : listener.getClass().getMethods())
						if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
							method.invoke(listener, event);
			} else if (((Map<?, ?>) description.get("commands")).containsKey(name))
				plugin.onCommand(player, new Command(name), name, Arrays.copyOfRange(words, 1, words.length));
			Inventory open = player.getOpenInventory();
			System.out.println("GameMode: " + player.getGameMode() + (open == null ? "" : "\nInventory: " + open.getName()));
			for (int slot = 0; open != null && slot < open.getSize(); slot++) {
				ItemStack item = open.getItem(slot);
				if (item.getType() != Material.AIR)
					System.out.println(slot + " " + item.getType() + " " + item.getItemMeta().getDisplayName());
			}
		}
	}
}
