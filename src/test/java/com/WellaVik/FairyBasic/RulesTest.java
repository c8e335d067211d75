/*
 * Checks the rules that cut across commands, through the same console-line harness: the
 * per-command switches in commands.yml, permission nodes and operator status, the console's
 * refusal, what reload rereads, aliases, usage on failure, and target names that match no online
 * player. Settings edits are made on disk and take effect only after /fb reload.
 */
package com.WellaVik.FairyBasic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.bukkit.GameMode;
import org.junit.jupiter.api.Test;

/** The rules the jobs rest on: toggles, permissions, reload, aliases, usage and absent players. */
class RulesTest extends ServerHarness
{
	/** Every command that commands.yml switches, by a name that reaches it. */
	static final String[] SWITCHED = {"info", "playerinfo", "serverinfo", "fly", "flyspeed", "walkspeed", "heal", "feed", "helpop", "tp 1 2 3",
			"tploc 1 2 3", "tpo", "getpos", "setspawn", "spawn", "color", "rules", "notice", "vote", "staff", "website", "teamspeak"};

	@Test
	void aCommandSwitchedOffIsDisabled() throws Exception
	{
		// Every true in commands.yml is flipped, switching all commands off at once; the reload
		// that follows puts this into effect.
		Files.writeString(data("commands.yml"), Files.readString(data("commands.yml")).replace(": true", ": false"));
		run("/fb reload", "op Alice", "join Alice");
		for (String command : SWITCHED)
		{
			assertTrue(run("Alice /" + command).contains("§bThis Command Was Disabled"), command);
		}
		// Fly speed still at its 0.1 default and x still 0 show that nothing ran.
		assertEquals(0.1f, player("Alice").getFlySpeed());
		assertEquals(0, player("Alice").getLocation().getBlockX());
	}

	@Test
	void playersNeedTheNodeOrOperatorAndTheConsoleIsRefused()
	{
		run("join Alice", "join Bob");
		String noPerm = "[Bob] §6[§bFairyBasic§6] §cYou do not have permission to do that!";
		assertTrue(run("Bob /fly").contains(noPerm));
		assertFalse(player("Bob").getAllowFlight());
		assertTrue(run("Bob /fb reload").contains(noPerm));
		// The server stores granted nodes lower-cased, so the mixed-case grant is still expected
		// to match.
		assertTrue(run("perm Bob FairyBasic.Fly", "Bob /fly").contains("§bFly has been enabled"));
		player("Alice").setHealth(4);
		// The heal node alone is expected not to heal another player, so her health stays at 4.
		run("perm Bob fairybasic.heal", "Bob /heal Alice");
		assertEquals(4, player("Alice").getHealth());
		// The console types every player-only command, including the game modes and suicide, and
		// must be refused each time.
		for (String command : (String.join(",", SWITCHED) + ",gmc,gms,gma,gmsp,suicide").split(","))
		{
			assertTrue(run("/" + command).contains("[console] §cYou must be a player to use this command!"), command);
		}
	}

	@Test
	void reloadRereadsTheFilesButExecutorsKeepTheirMessages() throws Exception
	{
		run("op Alice", "join Alice");
		// All three edits reach the disk before any reload, so the first /fly still runs on the
		// settings loaded at start.
		edit("commands.yml", "Fly: true", "Fly: false");
		edit("config.yml", "- '&a3. No cheating.'", "- '&a4. No spamming.'");
		edit("messages.yml", "Heal: '&bYou have been healed'", "Heal: '&bAll better'");
		assertTrue(run("Alice /fly").contains("§bFly has been enabled"));
		assertTrue(run("Alice /fb reload").contains("§bPlugin Had Been §6Succesful Reloaded"));
		assertTrue(run("Alice /fly").contains("§bThis Command Was Disabled"));
		assertTrue(run("Alice /rules").contains("[Alice] §a4. No spamming."));
		// The heal reply keeps its old text after the reload, since the executors keep the
		// messages they were given at start.
		assertTrue(run("Alice /heal").contains("§bYou have been healed"));
	}

	@Test
	void aliasesReachTheirCommands()
	{
		run("op Alice", "join Alice");
		assertTrue(run("Alice /basic").contains("§dDo /fb help To Get List Of Commands"));
		assertTrue(run("Alice /news").contains("§6§lNotice"));
		assertTrue(run("Alice /stafflist").contains("§6§lStaffList"));
		run("Alice /tplocation 5 65 5");
		assertEquals(5, player("Alice").getLocation().getBlockX());
		// Each alias changes the mode that the one before it set.
		String[][] aliases = {{"gm1", "CREATIVE"}, {"gm0", "SURVIVAL"}, {"creative", "CREATIVE"}, {"survival", "SURVIVAL"}, {"gm2", "ADVENTURE"},
				{"gm3", "SPECTATOR"}, {"adventure", "ADVENTURE"}, {"spectator", "SPECTATOR"}, {"survival", "SURVIVAL"}, {"gmspec", "SPECTATOR"}};
		for (String[] alias : aliases)
		{
			run("Alice /" + alias[0]);
			assertEquals(GameMode.valueOf(alias[1]), player("Alice").getGameMode(), alias[0]);
		}
	}

	@Test
	void aCommandThatFailsGetsItsUsageWithTheTypedLabel()
	{
		run("op Alice", "join Alice");
		// Two of the three coordinates make the command fail, and the usage line names the label
		// that was typed.
		assertTrue(run("Alice /tplocation 1 2").contains("[Alice] /tplocation <x> <y> <z>"));
		assertFalse(run("Alice /fly").contains("[Alice] /"));
	}

	@Test
	void anAbsentPlayerIsSkippedWithoutError()
	{
		run("op Alice", "join Alice");
		player("Alice").setHealth(6);
		player("Alice").setFoodLevel(6);
		// No online name starts with Nobody, so getPlayer returns null each time; an exception
		// would show as the server's internal error reply.
		String out = run("Alice /heal Nobody", "Alice /feed Nobody", "Alice /tpo Nobody", "Alice /getpos Nobody");
		assertFalse(out.contains("internal error") || out.contains("§d") || out.contains("teleported") || out.contains("Player:"), out);
		assertEquals(6, player("Alice").getHealth());
		assertEquals(6, player("Alice").getFoodLevel());
	}
}
