/*
 * Drives the plugin end to end through console lines: tests join and op players, type commands as
 * them, then check the text printed to each recipient and the resulting player or world state. The
 * inherited harness builds a fresh server and plugin in a new temporary folder before each test,
 * so nothing carries over between tests. Settings written with edit take effect only after a
 * reload or a restart.
 */
package com.WellaVik.FairyBasic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.junit.jupiter.api.Test;

/** One test for each job of FairyBasic, run as its users run it: a player typing at the server. */
class JobsTest extends ServerHarness
{
	@Test
	void startWritesTheSettingsAndStopLogsTheDisabledLine() throws Exception
	{
		// The harness has already loaded the plugin, so its setup has copied all three settings
		// files into the data folder.
		assertTrue(Files.exists(data("config.yml")) && Files.exists(data("messages.yml")) && Files.exists(data("commands.yml")));
		// The enable and disable lines are expected on the shared Minecraft logger, so this
		// handler collects the message text of each record logged while it is attached.
		List<String> log = new ArrayList<>();
		Handler handler = new Handler()
		{
			public void publish(LogRecord record) { log.add(record.getMessage()); }
			public void flush() { }
			public void close() { }
		};
		Logger.getLogger("Minecraft").addHandler(handler);
		try
		{
			// The edit comes before the stop so that the restart finds an existing file; setup
			// copies from the jar only when a file is missing, and this edit must survive.
			edit("config.yml", "FairyBasic&6] '", "Kept] '");
			// stop disables the plugin and returns false, which signals that the server has
			// stopped.
			assertFalse(server.console("stop"));
			// Builds a second server over the same temporary folder and loads the plugin again.
			start();
		}
		finally
		{
			// The logger is shared across the JVM, so the handler is removed even when a step
			// fails.
			Logger.getLogger("Minecraft").removeHandler(handler);
		}
		// Exactly two records are expected, the disable line before the enable line, with nothing
		// else logged in between.
		assertEquals(List.of("FairyBasic 1.1By[ExampleDev, SampleHelper]has been disabled!",
				"FairyBasic 1.1By[ExampleDev, SampleHelper]has been enabled!"), log);
		assertTrue(Files.readString(data("config.yml")).contains("Kept] '"));
		// The edited prefix can reach this reply only because the restart read the edited file.
		assertTrue(run("op Alice", "join Alice", "Alice /fly").contains("[Alice] §6[§bKept] §bFly has been enabled"));
	}

	@Test
	void fairyBasicShowsHintHelpVersionInfoReloadAndTheBasicList()
	{
		// Operators are kept by lower-cased name in a set that each player shares, so op may come
		// before join.
		run("op Alice", "join Alice");
		assertTrue(run("Alice /fb").contains("[Alice] §6[§bFairyBasic§6] §dDo /fb help To Get List Of Commands"));
		// A request for page 2 is expected to print the headers of pages 1 and 2 with the /gmsp
		// line among them, and never the header of page 3.
		String help = run("Alice /fb help 2");
		assertTrue(help.contains("§aPage §61/§b3") && help.contains("§b/gmsp - §cChange The GameMode To Spectator") && help.contains("§aPage §62/§b3"));
		assertFalse(help.contains("§aPage §63/§b3"));
		assertTrue(run("Alice /fb version").contains("[Alice] §bThis Server Is Running §6FairyBasic §bWith Version §61.1."));
		assertTrue(run("Alice /fb info").contains("[Alice] §dAuthor:§6ExampleDev & SampleHelper"));
		// Reload is one command the console may run; the rules test shows the console refused for
		// the others.
		assertTrue(run("/fb reload").contains("[console] §6[§bFairyBasic§6] §bPlugin Had Been §6Succesful Reloaded"));
		assertTrue(run("Alice /fb other").contains("[Alice] §b/gma - §cSet Gamemode Adventure"));
		assertTrue(run("/fb other").contains("[console] §b/gma - §cSet Gamemode Adventure"));
	}

	@Test
	void infoListsTheSendersDetails()
	{
		run("op Alice", "join Alice", "Alice /fly");
		String info = run("Alice /info");
		// These are prefixes only. The IP line stops before the port, which the server numbers
		// from 50000 by the count of players online at join. The world time line stops before its
		// value. Fly is true because of the /fly above.
		for (String line : new String[] {"§bName :§6Alice", "§bIP: §6localhost/127.0.0.1:", "§bGameMode: §6SURVIVAL", "§bFly: §6true",
				"§bLocation: §6world0§dY: §e64§dZ: §e0", "§bHealth: §620.0/20.0", "§bFood: §620", "§bEXP: §60.0", "§bBedSpawn: §6null", "§bWorldTime: §6"})
		{
			assertTrue(info.contains("[Alice] " + line), line);
		}
	}

	@Test
	void serverInfoCountsPlayersAndShowsTheHosterOnlyWhileEnabled() throws Exception
	{
		String info = run("op Alice", "join Alice", "join Bob", "Alice /serverinfo");
		for (String line : new String[] {"ServerName :§6My Server", "ServerIp :§6localhost", "ServerType :§6Survival",
				"ServerMotd: §6A Minecraft Server", "ServerVersion: §61.20", "OnlinePlayer: §62/20", "ServerHoster :§6Myself"})
		{
			assertTrue(info.contains("[Alice] §b" + line), line);
		}
		// With the hoster toggle false and the settings reloaded, the reply drops the hoster line
		// entirely.
		edit("config.yml", "ServerHosterEnable: true", "ServerHosterEnable: false");
		assertFalse(run("/fb reload", "Alice /serverinfo").contains("ServerHoster"));
	}

	@Test
	void flyEnablesThenDisablesFlight()
	{
		run("op Alice", "join Alice");
		assertTrue(run("Alice /fly").contains("[Alice] §6[§bFairyBasic§6] §bFly has been enabled"));
		assertTrue(player("Alice").getAllowFlight());
		assertTrue(run("Alice /fly").contains("[Alice] §6[§bFairyBasic§6] §bFly has been disabled"));
		assertFalse(player("Alice").getAllowFlight());
	}

	@Test
	void flySpeedShowsHelpThenSetsTheSpeed()
	{
		run("op Alice", "join Alice");
		assertTrue(run("Alice /flyspeed").contains("§bDo /flyspeed <0/1/2/3/4/5> to change your fly speed"));
		// A speed of n is applied as n tenths, so 3 gives 0.3 and, below, 5 gives 0.5.
		assertTrue(run("Alice /flyspeed 3").contains("§bYour fly speed is now 3"));
		assertEquals(0.3f, player("Alice").getFlySpeed());
	}

	@Test
	void walkSpeedShowsHelpThenSetsTheSpeed()
	{
		run("op Alice", "join Alice");
		assertTrue(run("Alice /walkspeed").contains("§bDo /walkspeed <0/1/2/3/4/5> to change your walk speed"));
		assertTrue(run("Alice /walkspeed 5").contains("§bYour walk speed is now 5"));
		assertEquals(0.5f, player("Alice").getWalkSpeed());
	}

	@Test
	void healHealsTheSenderOrAnotherPlayer()
	{
		run("op Alice", "join Alice", "join Bob");
		// Both players start hurt, so a full 20 afterwards shows the heal ran; the target's reply
		// names the healer.
		player("Alice").setHealth(5);
		player("Bob").setHealth(5);
		assertTrue(run("Alice /heal").contains("[Alice] §6[§bFairyBasic§6] §bYou have been healed"));
		assertEquals(20, player("Alice").getHealth());
		String out = run("Alice /heal Bob");
		assertTrue(out.contains("[Alice] §6[§bFairyBasic§6] §bYou have healed §dBob"));
		assertTrue(out.contains("[Bob] §6[§bFairyBasic§6] §bYou have been healed by §dAlice"));
		assertEquals(20, player("Bob").getHealth());
	}

	@Test
	void feedFillsTheSendersOrAnotherPlayersHunger()
	{
		run("op Alice", "join Alice", "join Bob");
		player("Alice").setFoodLevel(3);
		player("Bob").setFoodLevel(3);
		assertTrue(run("Alice /feed").contains("[Alice] §6[§bFairyBasic§6] §bYou have been fed"));
		assertEquals(20, player("Alice").getFoodLevel());
		assertEquals(20, player("Alice").getSaturation());
		String out = run("Alice /feed Bob");
		assertTrue(out.contains("[Alice] §6[§bFairyBasic§6] §bYou have fed §dBob"));
		assertTrue(out.contains("[Bob] §6[§bFairyBasic§6] §bYou have been fed by §dAlice"));
		assertEquals(20, player("Bob").getFoodLevel());
	}

	@Test
	void helpopReachesOnlyThePlayersHoldingTheReceiveNode()
	{
		// Alice is an operator, Bob holds only the send node and Carol only the receive node, so
		// the message reaches Alice and Carol but is not echoed to Bob.
		run("op Alice", "join Alice", "join Bob", "perm Bob fairybasic.helpop", "join Carol", "perm Carol fairybasic.helpop.receive");
		String out = run("Bob /helpop need help");
		assertTrue(out.contains("[Bob] §6[§bFairyBasic§6] §bYour message has been sent to the online staff"));
		assertTrue(out.contains("[Alice] §6[§bFairyBasic§6] §b[§4Helpop§b]§6Bob§c>>> §dneed help"));
		assertTrue(out.contains("[Carol] §6[§bFairyBasic§6] §b[§4Helpop§b]§6Bob§c>>> §dneed help"));
		assertFalse(out.contains("[Bob] §6[§bFairyBasic§6] §b[§4Helpop"));
	}

	@Test
	void gameModeCommandsSetTheSendersMode()
	{
		run("op Alice", "join Alice");
		// Each row holds the command, the expected mode's enum name and the word used in the
		// reply.
		String[][] modes = {{"gmc", "CREATIVE", "creative"}, {"gms", "SURVIVAL", "survival"}, {"gma", "ADVENTURE", "adventure"}, {"gmsp", "SPECTATOR", "spectator"}};
		for (String[] mode : modes)
		{
			assertTrue(run("Alice /" + mode[0]).contains("§bYour game mode is now " + mode[2]), mode[0]);
			assertEquals(GameMode.valueOf(mode[1]), player("Alice").getGameMode());
		}
	}

	@Test
	void tpTeleportsToCoordinatesAndRefusesNonNumbers()
	{
		run("op Alice", "join Alice");
		assertTrue(run("Alice /tp 100 64 -20").contains("§bYou Have Succesful Teleport To §6X: 100.0 §6Y 64.0 §6Z -20.0"));
		Location at = player("Alice").getLocation();
		assertEquals(List.of(100, 64, -20), List.of(at.getBlockX(), at.getBlockY(), at.getBlockZ()));
		assertTrue(run("Alice /tp a b c").contains("[Alice] Invalid Argument"));
		assertEquals(100, player("Alice").getLocation().getBlockX());
	}

	@Test
	void tpoShowsHelpThenTeleportsToThePlayer()
	{
		// Bob is moved to 7 80 9 first, so Alice leaves spawn for a visibly different point; only
		// x and z are compared.
		run("op Alice", "join Alice", "join Bob", "op Bob", "Bob /tp 7 80 9");
		assertTrue(run("Alice /tpo").contains("[Alice] §6[§bFairyBasic§6] §bDo /tpo <playername> to teleport to a player"));
		assertTrue(run("Alice /tpo Bob").contains("[Alice] §6[§bFairyBasic§6] §bYou have been teleported to Bob"));
		assertEquals(7, player("Alice").getLocation().getBlockX());
		assertEquals(9, player("Alice").getLocation().getBlockZ());
	}

	@Test
	void getPosReportsTheBlockCoordinatesOfTheSenderOrAnotherPlayer()
	{
		run("op Alice", "join Alice", "join Bob");
		// Positions are floored to blocks, so -0.5 becomes -1 and 3.9 becomes 3, while Alice still
		// stands at spawn 0 64 0.
		player("Bob").teleport(new Location(player("Bob").getWorld(), -0.5, 70, 3.9));
		assertTrue(run("Alice /getpos").contains("[Alice] §6[§bFairyBasic§6] §dX: §e0§dY: §e64§dZ: §e0"));
		assertTrue(run("Alice /getpos Bob").contains("§6Player: Bob§dX: §e-1§dY: §e70§dZ: §e3"));
	}

	@Test
	void setSpawnMovesTheWorldsSpawnToTheSender()
	{
		// Fractional coordinates check the flooring: 10.7 gives block 10 and -5.2 gives block -6.
		run("op Alice", "join Alice", "Alice /tp 10.7 70 -5.2");
		assertTrue(run("Alice /setspawn").contains("[Alice] §6[§bFairyBasic§6] §bThe spawn point has been set"));
		Location spawn = player("Alice").getWorld().getSpawnLocation();
		assertEquals(List.of(10, 70, -6), List.of(spawn.getBlockX(), spawn.getBlockY(), spawn.getBlockZ()));
	}

	@Test
	void spawnTeleportsToTheWorldsSpawn()
	{
		run("op Alice", "join Alice", "Alice /tp 300 90 300");
		assertTrue(run("Alice /spawn").contains("[Alice] §6[§bFairyBasic§6] §bYou have been teleported to the spawn"));
		assertEquals(List.of(0, 64, 0), List.of(player("Alice").getLocation().getBlockX(), player("Alice").getLocation().getBlockY(),
				player("Alice").getLocation().getBlockZ()));
	}

	@Test
	void suicideKillsTheSenderAndTellsEveryone()
	{
		run("op Alice", "join Alice", "join Bob");
		String out = run("Alice /suicide");
		assertEquals(0, player("Alice").getHealth());
		// The death notice is a broadcast, so every online player and the console each receive it.
		for (String who : new String[] {"Alice", "Bob", "console"})
		{
			assertTrue(out.contains("[" + who + "] §6[§bFairyBasic§6] Alice§c has killed themselves"), who);
		}
	}

	@Test
	void colorListsTheSixteenCodes()
	{
		run("op Alice", "join Alice");
		String out = run("Alice /color");
		String codes = "0123456789abcdef";
		for (char code : codes.toCharArray())
		{
			assertTrue(out.contains("[Alice] §" + code + "&" + code + " - "), "code " + code);
		}
		assertTrue(out.contains("[Alice] §0&0 - Black") && out.contains("[Alice] §f&f - White"));
	}

	@Test
	void listCommandsShowTheirHeaderAndTheirConfigLines()
	{
		run("op Alice", "join Alice");
		// Each row holds the command, its header and one line from its settings list.
		String[][] lists = {{"rules", "§6§lRules", "§a2. No griefing."}, {"news", "§6§lNotice", "§eThe spawn was rebuilt."},
				{"vote", "§6§lVote", "§bVote for us: §6https://example.com/vote"}, {"stafflist", "§6§lStaffList", "§9Helper: §6Helper"}};
		for (String[] list : lists)
		{
			String out = run("Alice /" + list[0]);
			assertTrue(out.contains("[Alice] §b§l=======§6[§bFairyBasic§6] §b§l====="), list[0]);
			// The trailing newline makes the config line match as a whole printed line, not just
			// as a prefix.
			assertTrue(out.contains(list[1] + "§b§l====") && out.contains("[Alice] " + list[2] + "\n"), list[0]);
		}
		// A false return tells the server that the command failed, and a server answers that with usage text.
		assertTrue(server.getPluginCommand("rules").execute(player("Alice"), "rules", new String[0]));
		assertTrue(server.getPluginCommand("news").execute(player("Alice"), "news", new String[0]));
	}

	@Test
	void websiteAndTeamSpeakShowTheirConfigText()
	{
		run("op Alice", "join Alice");
		assertTrue(run("Alice /website").contains("[Alice] §6[§bFairyBasic§6] §bWebsite: §6https://example.com"));
		assertTrue(run("Alice /teamspeak").contains("[Alice] §6[§bFairyBasic§6] §bTeamSpeak: §6localhost"));
	}

	@Test
	void joinAndQuitMessagesFollowTheirToggles() throws Exception
	{
		// With the toggles on, join and quit notices carry the plugin prefix and are broadcast, so
		// the console sees them.
		assertTrue(run("join Bob").contains("[console] §6[§bFairyBasic§6] §9§lBob§b just joined the server"));
		assertTrue(run("quit Bob").contains("[console] §6[§bFairyBasic§6] §9§lBob§b just leaved the server"));
		edit("config.yml", "PlayerJoin: true", "PlayerJoin: false");
		edit("config.yml", "PlayerQuit: true", "PlayerQuit: false");
		run("/fb reload");
		// Once the toggles are off, the server's own default messages go out unchanged.
		assertTrue(run("join Bob").contains("[console] §eBob joined the game"));
		assertTrue(run("quit Bob").contains("[console] §eBob left the game"));
	}

	@Test
	void operatorsAloneAreGreetedWhileOpJoinHolds() throws Exception
	{
		String greeting = "§6[§bFairyBasic§6] §bWelcome Back §6Staff,§bThis Server Running §6FairyBasic §bWith §6Version 1.1";
		assertTrue(run("op Alice", "join Alice").contains("[Alice] " + greeting));
		assertFalse(run("join Bob").contains(greeting));
		edit("config.yml", "OpJoin: true", "OpJoin: false");
		// Alice must quit and rejoin because the greeting is sent only at join.
		assertFalse(run("/fb reload", "quit Alice", "join Alice").contains(greeting));
	}

	@Test
	void colorAndRemoveColorConvertCodes()
	{
		assertEquals("§aHi", main.color("&aHi"));
		assertEquals("Hi", main.removeColor("§aHi"));
	}
}
