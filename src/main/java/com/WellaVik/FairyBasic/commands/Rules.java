/*
 * Shows the server rules to players. When the commands section's Rules entry contains "true", a
 * player with fairybasic.rules or operator status gets a two-line header and then each line of the
 * config's Rules list, with & color codes translated. An entry containing "false" gives a disabled
 * notice instead, and console senders are turned away.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Rules implements CommandExecutor {
	/**
	 * Read and color-translated once, when the executor is constructed, so later config edits
	 * reach this text only through a new instance.
	 */
	String prefix = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix"));
	String noperm = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("NoPerm"));

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (label.equalsIgnoreCase("rules") && main.settings.getcommands().getString("Rules").contains("true")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou must be a player to use this command!");
				return false;
			} else {
				Player player = (Player)sender;
				if(player.hasPermission("fairybasic.rules") || player.getPlayer().isOp()) {

					player.sendMessage("§b§l=======" + prefix + "§b§l=====");
					player.sendMessage("§b§l========§6§lRules§b§l========");
					for (String str : main.settings.getConfig().getStringList("Rules")) {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', str));
					}
					return true;

				}else {
					player.sendMessage(prefix + noperm);
				}}
		}
		// The no-permission branch has no return, so control reaches this check too.
		if (main.settings.getcommands().getString("Rules").contains("false")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou must be a player to use this command!");
				return false;
			} else {
				Player p = (Player) sender;
				p.sendMessage(prefix + "§bThis Command Was Disabled");
				return true;
			}

		}
		// A false return makes Bukkit show the usage text. This happens, for example, after a
		// permission refusal when the Rules entry lacks "false".
		return false;

	}}
