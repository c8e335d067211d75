/*
 * Prints every chat color code, &0 to &f, each in its own color, to a player who holds
 * fairybasic.color or is op. The Color entry of the commands file is read on every call: a value
 * containing "true" enables the listing, and one containing "false" replies that the command is
 * disabled. The console is refused in both cases.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Color implements CommandExecutor 
{
	/**
	 * Built once when the executor is constructed, so a later reload of the config or messages
	 * file does not change this text.
	 */
	String prefix = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix"));
	String noperm = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("NoPerm"));

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
	{
		// Get Color Code
		if(label.equalsIgnoreCase("color"))
		{
			if(main.settings.getcommands().getString("Color").contains("true")){
			if(!(sender instanceof Player))
			{
				sender.sendMessage("§cYou must be a player to use this command!");
				return false;
			}
			Player player = (Player) sender;
			if (player.hasPermission("fairybasic.color") || (player.getPlayer().isOp())) 
			{
				player.sendMessage("§b§l=======" + prefix + "§b§l=====");
				player.sendMessage(ChatColor.BLACK + "&0 - Black");
        		player.sendMessage(ChatColor.DARK_BLUE + "&1 - Dark Blue");
        		player.sendMessage(ChatColor.DARK_GREEN + "&2 - Dark Green");
        		player.sendMessage(ChatColor.DARK_AQUA + "&3 - Dark Aqua");
        		player.sendMessage(ChatColor.DARK_RED + "&4 - Dark Red");
        		player.sendMessage(ChatColor.DARK_PURPLE + "&5 - Dark Purple");
        		player.sendMessage(ChatColor.GOLD + "&6 - Gold");
        		player.sendMessage(ChatColor.GRAY + "&7 - Gray");
        		player.sendMessage(ChatColor.DARK_GRAY + "&8 - Dark Gray");
        		player.sendMessage(ChatColor.BLUE + "&9 - Blue");
        		player.sendMessage(ChatColor.GREEN + "&a - Green");
        		player.sendMessage(ChatColor.AQUA + "&b - Aqua");
        		player.sendMessage(ChatColor.RED + "&c - Red");
        		player.sendMessage(ChatColor.LIGHT_PURPLE + "&d - Light Purple");
        		player.sendMessage(ChatColor.YELLOW + "&e - Yellow");
        		player.sendMessage(ChatColor.WHITE + "&f - White");
				return true;
			}
			// No return here, so control goes on to the "false" check and, unless the entry also
			// contains "false", ends at return false.
			player.sendMessage(prefix + "" + noperm);	
			}
			if(main.settings.getcommands().getString("Color").contains("false")){
			if (!(sender instanceof Player)) {	
		        sender.sendMessage("§cYou must be a player to use this command!");
		        return false;
		    }
			Player player = (Player) sender;
	        player.sendMessage(prefix + "§bThis Command Was Disabled");
			return true;
			}
		}
		// Returning false makes Bukkit show the command's usage text. This is reached for other
		// labels, for a refused permission, and for an entry holding neither "true" nor "false".
		return false;
	}	
}
