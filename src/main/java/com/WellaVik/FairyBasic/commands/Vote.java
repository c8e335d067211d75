/*
 * Shows voting information to players who run vote while the commands section's Vote entry
 * contains "true" and who hold fairybasic.vote or operator status. They get a two-line header,
 * then each line of the config's Vote list with & color codes translated. A Vote entry containing
 * "false" replies with a disabled notice instead.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Vote implements CommandExecutor {
	String prefix = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix"));
	String noperm = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("NoPerm"));
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(label.equalsIgnoreCase("vote") && main.settings.getcommands().getString("Vote").contains("true")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou must be a player to use this command!");
				return false;
			} else {
				Player player = (Player)sender;
				if(player.hasPermission("fairybasic.vote") || player.getPlayer().isOp()) {
					player.sendMessage("§b§l=======" + prefix + "§b§l=====");
					player.sendMessage("§b§l========§6§lVote§b§l========");
					// The Vote list lives in the main config, separate from the Vote switch in the
					// commands section. An empty list sends only the header.
					for (String str : main.settings.getConfig().getStringList("Vote")) {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', str));
					}
					return true;

				}else {
					player.sendMessage(prefix + noperm);
				}}}
		// The no-permission branch has no return, so control also arrives here after a refusal.
		if (main.settings.getcommands().getString("Vote").contains("false")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou must be a player to use this command!");
				return false;
			} else {
				Player p = (Player) sender;
				p.sendMessage(prefix + "§bThis Command Was Disabled");
				return true;
			}}
		// A false return brings Bukkit's usage text, for example for a refused player when Vote
		// lacks "false".
		return false; }}
