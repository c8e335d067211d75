/*
 * Lets a player with fairybasic.suicide or operator status kill themselves, then broadcasts the
 * prefix, the player's name and the Suicide message to the whole server. No entry in the commands
 * section switches it, so only the label and the permission gate it.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Suicide implements CommandExecutor {
	String prefix = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix"));
	String noperm = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("NoPerm"));
	String suicide = ChatColor.translateAlternateColorCodes('&',main.settings.getmesssages().getString("Suicide"));

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (label.equalsIgnoreCase("suicide")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou must be a player to use this command!");
				return false;
			} else {
				Player player = (Player)sender;
				if(player.hasPermission("fairybasic.suicide") || player.getPlayer().isOp()) {
					// Health 0 kills the player. The Suicide text is appended directly after the
					// name, so it needs its own leading space if one is wanted.
					player.setHealth(0);
					Bukkit.broadcastMessage(prefix + player.getName() + suicide);
					return true;
				}else {
					player.sendMessage(prefix + noperm);
				}}
		}
		return false;}}
