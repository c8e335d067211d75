/*
 * Prints a server info card for players who run serverinfo while the commands section's Info entry
 * contains "true" and who hold fairybasic.serverinfo or operator status. The name, address, type,
 * version and hoster text come from config fields cached at construction. The MOTD and player
 * counts are queried from Bukkit at call time. An Info entry containing "false" turns the command
 * into a disabled notice.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ServerInfo implements CommandExecutor {
	String prefix = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix"));
	String sn = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("ServerName"));
	String si = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("ServerIp"));
	String st = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("ServerType"));
	String sv = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("ServerVersion"));
	String sh = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("ServerHoster"));
	String noperm = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("NoPerm"));


	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (label.equalsIgnoreCase("serverinfo") && main.settings.getcommands().getString("Info").contains("true")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou must be a player to use this command!");
				return false;
			} else {
				Player player = (Player)sender;
				if(player.hasPermission("fairybasic.serverinfo") || player.getPlayer().isOp()) {


					player.sendMessage("§b§l=======" + prefix + "§b§l=====");
					// Config values are joined right after the colon with no space between them,
					// so any spacing or color must come from the config text itself.
					player.sendMessage(ChatColor.AQUA + "ServerName :" + sn);
					player.sendMessage(ChatColor.AQUA + "ServerIp :" + si);
					player.sendMessage(ChatColor.AQUA + "ServerType :" + st);
					player.sendMessage(ChatColor.AQUA + "ServerMotd: " + ChatColor.GOLD + Bukkit.getMotd());
					player.sendMessage(ChatColor.AQUA + "ServerVersion: " + sv);
					// For example, 3 players online with a limit of 20 prints "OnlinePlayer: 3/20"
					// in gold.
					player.sendMessage(ChatColor.AQUA + "OnlinePlayer: " + ChatColor.GOLD + Bukkit.getOnlinePlayers().size() + "/" + Bukkit.getMaxPlayers());
					// ServerHosterEnable is read from the config on each call, whereas the hoster
					// text sh was fixed when the executor was built.
					if(main.settings.getConfig().getString("ServerHosterEnable").contains("true")) {
						player.sendMessage(ChatColor.AQUA + "ServerHoster :" + sh);
					}
					return true;
				}else {
					player.sendMessage(prefix + noperm);
				}}
		}
		if (main.settings.getcommands().getString("Info").contains("false")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou must be a player to use this command!");
				return false;
			} else {
				Player p = (Player) sender;
				p.sendMessage(prefix + " §bThis Command Was Disabled");
				return true;
			}

		}
		// Reached after a permission refusal when Info lacks "false", so Bukkit also shows the
		// usage text after the no-permission message.
		return false;
	}

}
