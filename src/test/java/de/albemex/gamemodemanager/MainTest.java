/*
 * Drives the plugin through the stub server: each run pipes scripted player lines into standard
 * input and compares captured standard output with expected messages, game-mode lines and menu
 * listings, covering the default config and an edited prefix, each menu item's mode, and refusal
 * without permission.
 */
package de.albemex.gamemodemanager;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	static final String PREFIX = "§7[§4§lGamemodeManager§7] ", START = PREFIX + "§aWurde erfolgreich gestartet!\n";
	static final String NO_PERMS = "§cKeine Rechte!\nGameMode: SURVIVAL\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Swaps the JVM-wide standard streams before each serve call; the permissions go to the one
	 * simulated player, and serve returns once input runs out.
	 */
	String run(String input, String... permissions) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out));
		Bukkit.serve(folder.getRoot(), permissions);
		return out.toString();
	}

	@Test
	public void enablingWritesDefaultsAndKeepsAdminValues() throws Exception {
		Path config = Paths.get(folder.getRoot() + "/plugins/GamemodeManager/config.yml");
		run("");
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), Files.readAllBytes(config));
		Files.write(config, "Config: {Prefix: '&eAdmin '}".getBytes());
		// The second pass reads the config file as the first run left it.
		for (int i = 0; i < 2; i++)
			assertEquals(START + "§eAdmin " + NO_PERMS, run("/gm"));
	}

	@Test
	public void menuItemsSetGameModes() throws Exception {
		String menu = "GameMode: SURVIVAL\nInventory: " + PREFIX.trim() + "\n1 APPLE §cGamemode 0\n3 DIAMOND_PICKAXE §cGamemode 1\n"
				+ "5 REDSTONE_TORCH_ON §cGamemode 2\n7 BARRIER §cGamemode 3\n";
		String[] modes = {"SURVIVAL Überlebens", "CREATIVE Kreativ", "ADVENTURE Abenteuer", "SPECTATOR Zuschauer"};
		for (int i = 0; i < 4; i++) {
			String[] mode = modes[i].split(" ");
			// For i = 1, "/gm" opens the menu, "click 0" hits an empty slot so the menu prints
			// again, and "click 3" picks the pickaxe, expecting Kreativmodus and CREATIVE.
			assertEquals(START + menu + menu + PREFIX + "§a" + mode[1] + "modus aktiviert!\nGameMode: " + mode[0] + "\n",
					run((i % 2 == 0 ? "/gamemode" : "/gm") + "\nclick 0\nclick " + (2 * i + 1), "GameModeManager.gamemode"));
		}
	}

	@Test
	public void commandsWithoutPermissionSendNoPerms() throws Exception {
		assertEquals(START + PREFIX + NO_PERMS + PREFIX + NO_PERMS, run("/gm\n/gamemode"));
		// Expects false for a sender that is not a Player.
		assertFalse(new Main().onCommand(new CommandSender() {}, new Command("gm"), "gm", null));
	}
}
