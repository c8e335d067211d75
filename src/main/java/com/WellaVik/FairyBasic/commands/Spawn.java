/*
 * Serves two commands from one executor, dispatched by the registered command name. setspawn moves
 * the current world's spawn to the block the player stands on, and spawn teleports the player to
 * that world's spawn. Both use the commands section's Spawn entry as their switch and need
 * fairybasic.setspawn or fairybasic.spawn, or operator status. When the entry contains "false",
 * setspawn answers from its own check, while spawn falls through to the final check.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor {
	String prefix = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix"));
	String spawn = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("Spawn"));
	String setspawn = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("Setspawn"));
	String noperm = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("NoPerm"));

	@Override

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Matching getName() rather than the label lets aliases of setspawn reach this branch.
		if (cmd.getName().equalsIgnoreCase("setspawn")) {
			if (main.settings.getcommands().getString("Spawn").contains("true")) {
				if (!(sender instanceof Player)) {
					sender.sendMessage("§cYou must be a player to use this command!");
					return false;
				} else {
				Player player = (Player)sender;
				if(player.hasPermission("fairybasic.setspawn") || player.getPlayer().isOp()) {
					// Prefix is re-read here on each use, while the setspawn text itself is the
					// value cached at construction.
					String str = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix"));
					// getBlockX floors the position, so x 10.7 becomes 10 and x -0.3 becomes -1.
					// This int overload stores no facing.
					player.getWorld().setSpawnLocation(player.getLocation().getBlockX(),player.getLocation().getBlockY(), player.getLocation().getBlockZ());
					player.sendMessage(str + setspawn);
					return true;
				}else {
					player.sendMessage(prefix + noperm);
				}}}
			if (main.settings.getcommands().getString("Spawn").contains("false")) {
				if (!(sender instanceof Player)) {
					sender.sendMessage("§cYou must be a player to use this command!");
					return false;
				} else {
					Player p = (Player) sender;
					p.sendMessage(prefix + "§bThis Command Was Disabled");
					return true;
				}}
		}

		if ((cmd.getName().equalsIgnoreCase("spawn"))) {
			if (main.settings.getcommands().getString("Spawn").contains("true")) {
				if (!(sender instanceof Player)) {
					sender.sendMessage("§cYou must be a player to use this command!");
					return false;
				} else {
					Player player = (Player)sender;
					if(player.hasPermission("fairybasic.spawn") || player.getPlayer().isOp()) {
						String str = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix"));
						// Uses the player's current world, so a player in another world goes to
						// that world's spawn.
						player.teleport(player.getWorld().getSpawnLocation());
						player.sendMessage(str + spawn);
						return true;
					}else {
						player.sendMessage(prefix + noperm);
					}}}}
		// Reached by spawn when it is disabled, and by either command after a permission refusal.
		if (main.settings.getcommands().getString("Spawn").contains("false")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou must be a player to use this command!");
				return false;
			} else {
				Player p = (Player) sender;
				p.sendMessage(prefix + "§bThis Command Was Disabled");
				return true;
			}}
		return false;
	
	}}
