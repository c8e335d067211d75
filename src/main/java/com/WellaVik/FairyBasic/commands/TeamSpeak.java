/*
 * Replies to teamspeak with the TeamSpeak text from the main config, color-translated once at
 * construction, for players holding fairybasic.teamspeak or operator status. The commands
 * section's TeamSpeak entry gates it: "true" enables the reply and "false" gives a disabled
 * notice.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeamSpeak implements CommandExecutor {
	String prefix = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix"));
	String teamspeak = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("TeamSpeak"));
	String noperm = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("NoPerm"));
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(label.equalsIgnoreCase("teamspeak")) {
			// An entry containing neither word skips both checks and returns false without any
			// message.
			if (main.settings.getcommands().getString("TeamSpeak").contains("true")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou must be a player to use this command!");
				return false;
			} else {
				Player player = (Player)sender;
				if(player.hasPermission("fairybasic.teamspeak") || player.getPlayer().isOp()) {
					player.sendMessage(prefix + teamspeak);
					return true;
				}else {
					player.sendMessage(prefix + noperm);
				}}
			}
			if (main.settings.getcommands().getString("TeamSpeak").contains("false")) {
				if (!(sender instanceof Player)) {
					sender.sendMessage("§cYou must be a player to use this command!");
					return false;
				} else {
					Player p = (Player) sender;
					p.sendMessage(prefix + "§bThis Command Was Disabled");
					return true;
				}}
			}
		// False also follows a permission refusal, so Bukkit adds the usage text after the
		// no-permission message.
		return false;}
}
