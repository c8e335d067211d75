/*
 * Toggles whether the sending player may fly, if the Fly entry of the commands file contains
 * "true" and the player has fairybasic.fly or is op. With "false" the player is only told the
 * command is disabled, and the console is turned away in both cases. Messages are read from
 * main.settings once, when the executor is built.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor 
{
	String prefix = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix"));
	String flye = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("FlyEnable"));
	String flyd = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("FlyDisable"));
	String noperm = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("NoPerm"));

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
	{
		
		// Fly Command
		if(label.equalsIgnoreCase("fly")){
		  if(main.settings.getcommands().getString("Fly").contains("true")){	
			if(!(sender instanceof Player)){
				sender.sendMessage("§cYou must be a player to use this command!");
				return false;
			}
			Player player = (Player) sender;
			if (player.hasPermission("fairybasic.fly")  || (player.getPlayer().isOp())) 
			{	
				// Chooses on getAllowFlight, so a player on the ground can turn flight off too.
				// Calling setAllowFlight(false) on a flying player also ends the flight.
				if (!player.getAllowFlight()) 
				{
					player.setAllowFlight(true);
					player.sendMessage(prefix  + "" + flye);
				}
				else 
				{
					player.setAllowFlight(false);
					player.sendMessage(prefix + "" + flyd);
				}
				return true;
			}
			else player.sendMessage(prefix + "" + noperm);
		  }
		}
		  
		// This check sits outside the label test, so it also applies to any other label routed to
		// this executor.
		if(main.settings.getcommands().getString("Fly").contains("false")){
			  if(!(sender instanceof Player)){
					sender.sendMessage("§cYou must be a player to use this command!");
					return false;
			  }
			  Player player = (Player) sender;
			  player.sendMessage(prefix + "§bThis Command Was Disabled");
			  return true;
		}
		return false;
	}	
}
