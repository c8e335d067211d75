/*
 * Teleports the caller to another online player named in the first argument. It requires the
 * commands section's Tpo entry to contain "true" and the caller to have fairybasic.tpo or operator
 * status. With no argument it sends the Tpo message. On success it sends TpoTo followed by the
 * target's name.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tpo implements CommandExecutor {
	String prefix = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix"));
	String noperm = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("NoPerm"));
	String tpo = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("Tpo"));
	String tpoto = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("TpoTo"));

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(label.equalsIgnoreCase("tpo")) {
			if (main.settings.getcommands().getString("Tpo").contains("true")) {
				if (!(sender instanceof Player)) {
					sender.sendMessage("§cYou must be a player to use this command!");
					return false;
				} else {
					Player player = (Player)sender;
					if(player.hasPermission("fairybasic.tpo") || player.getPlayer().isOp()) {
						if (args.length == 0){
							player.sendMessage(prefix + tpo);
							return true;
						}else {
							// getPlayer returns null when no online player matches, and in that
							// case nothing is sent. Any arguments after args[0] are ignored.
							Player target = Bukkit.getServer().getPlayer(args[0]);
							if (target != null) {
								player.teleport(target);
								player.sendMessage(prefix + tpoto + target.getName());
							}
						}
					}else {
						player.sendMessage(prefix + noperm);
					}}
			}
			if (main.settings.getcommands().getString("Tpo").contains("false")) {
				if (!(sender instanceof Player)) {
					sender.sendMessage("§cYou must be a player to use this command!");
					return false;
				} else {
					Player p = (Player) sender;
					p.sendMessage(prefix + "§bThis Command Was Disabled");
					return true;
				}}
		}
		// Every path ending here returns true, including a missing target, so a player never gets
		// Bukkit's usage text for tpo.
		return true;
	}}
