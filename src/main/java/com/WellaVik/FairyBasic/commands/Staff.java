/*
 * Lists staff for players who run staff or stafflist while the commands section's Staff entry
 * contains "true", provided they hold fairybasic.staff or are operators. After a two-line header,
 * each line of the config's ServerStaff list is sent with & color codes translated. A Staff entry
 * containing "false" makes both labels reply with a disabled notice.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Staff implements CommandExecutor {
	String prefix = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix"));
	String noperm = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("NoPerm"));

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if ((label.equalsIgnoreCase("staff") || label.equalsIgnoreCase("stafflist")) && main.settings.getcommands().getString("Staff").contains("true")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou must be a player to use this command!");
				return false;
			} else {
				Player player = (Player)sender;
				if(player.hasPermission("fairybasic.staff") || player.getPlayer().isOp()) {
					player.sendMessage("§b§l=======" + prefix + "§b§l=====");
					player.sendMessage("§b§l=====§6§lStaffList§b§l=====");
					// An empty or missing ServerStaff list sends only the header, because
					// getStringList yields an empty list.
					for (String str : main.settings.getConfig().getStringList("ServerStaff")) {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', str));
					}
					return true;

				}else {
					player.sendMessage(prefix + noperm);
				}}
		}
		// The no-permission branch doesn't return, so a refused player also reaches this check.
		if (main.settings.getcommands().getString("Staff").contains("false")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou must be a player to use this command!");
				return false;
			} else {
				Player p = (Player) sender;
				p.sendMessage(prefix + "§bThis Command Was Disabled");
				return true;
			}
		}
		// A false return lets Bukkit show the usage text, for example after a refusal when Staff
		// holds only "true".
		return false; 
	}
}
