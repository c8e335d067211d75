/*
 * Teleports a player to three coordinates given as arguments, under the labels tp, tploc or
 * tplocation. It requires the commands section's Tp entry to contain "true" and the player to have
 * fairybasic.tp or operator status. The destination is always in the player's current world.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tp implements CommandExecutor {
	String prefix = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix"));
	String noperm = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("NoPerm"));
	@Override

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(label.equalsIgnoreCase("tp") || label.equalsIgnoreCase("tploc") || label.equalsIgnoreCase("tplocation")) {
			if (main.settings.getcommands().getString("Tp").contains("true")) {
				if (!(sender instanceof Player)) {
					sender.sendMessage("§cYou must be a player to use this command!");
					return false;
				} else {
					Player player = (Player)sender;
					// Any argument count other than three skips the permission check and reaches
					// return false, so Bukkit shows the usage text.
					if(args.length == 3) {
						if(player.hasPermission("fairybasic.tp") || player.getPlayer().isOp()) {

							try {
								// For example, "100 64 -20" lands at x 100.0, y 64.0, z -20.0,
								// with yaw and pitch left at 0.
								Double x = Double.parseDouble(args[0]);
								Double y = Double.parseDouble(args[1]);
								Double z = Double.parseDouble(args[2]);
								player.teleport(new Location(player.getWorld(), x, y, z));
								player.sendMessage(prefix + "§bYou Have Succesful Teleport To " + "§6X: " + x + " §6Y " + y + " §6Z " + z);
							}
							catch(NumberFormatException e) {
								e.printStackTrace();
								player.sendMessage("Invalid Argument");
							}
							return true;
						}else {
							player.sendMessage(prefix + noperm);
						}}}}
			if (main.settings.getcommands().getString("Tp").contains("false")) {
				if (!(sender instanceof Player)) {
					sender.sendMessage("§cYou must be a player to use this command!");
					return false;
				} else {
					Player p = (Player) sender;
					p.sendMessage(prefix + "§bThis Command Was Disabled");
					return true;
				}}
		}
		return false;
	}}
