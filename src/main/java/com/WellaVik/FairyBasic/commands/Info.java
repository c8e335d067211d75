/*
 * Lists the calling player's own details, including name, address, game mode, flight, location,
 * health, food, experience, bed spawn and player time. It is gated by the Info toggle and by a
 * permission node.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Info implements CommandExecutor {
	
	String prefix = ChatColor.translateAlternateColorCodes('&',
			main.settings.getConfig().getString("Prefix"));
	
	//info

	String noperm = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("NoPerm"));
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Either label reaches the same code. As in Helpop, only the enabled block depends on the
		// label.
		if(label.equalsIgnoreCase("info") || label.equalsIgnoreCase("playerinfo"))
			if(main.settings.getcommands().getString("Info").contains("true"))
			 {
			if(!(sender instanceof Player))
	   		   {
	   		       sender.sendMessage("§cYou must be a player to use this command!");
	   		       return false;
	   		    }
		   		   Player player = (Player) sender;
		   		   // Only the sender's own data is ever shown; arguments are not read.
		   		   if(player.hasPermission("fairybasic.playerinfo") || player.getPlayer().isOp())
		   		   {
		   		   player.sendMessage("§b§l=======" + prefix + "§b§l=====");
		   		   player.sendMessage(ChatColor.AQUA + "Name :" + ChatColor.GOLD + player.getDisplayName());
		   		   // getAddress returns a socket address, and its string form is printed as is,
		   		   // including the port.
		   		   player.sendMessage(ChatColor.AQUA +"IP: " + ChatColor.GOLD + player.getAddress());
		   		   player.sendMessage(ChatColor.AQUA +"GameMode: " + ChatColor.GOLD + player.getGameMode());
				   player.sendMessage(ChatColor.AQUA +"Fly: " + ChatColor.GOLD + player.getAllowFlight());
		   		   // The world object is printed through its toString, followed directly by the
		   		   // block X value, then the labelled Y and Z values.
		   		   player.sendMessage(ChatColor.AQUA +"Location: " + ChatColor.GOLD + player.getLocation().getWorld() + player.getLocation().getBlockX() + "§dY: §e" + player.getLocation().getBlockY() + "§dZ: §e"
		  					+ player.getLocation().getBlockZ());
		       	   // Health values are doubles, so a full player with a maximum of 20 reads
		       	   // 20.0/20.0.
		       	   player.sendMessage(ChatColor.AQUA +"Health: " + ChatColor.GOLD + player.getHealth() + "/" + player.getMaxHealth());
		       	   player.sendMessage(ChatColor.AQUA +"Food: " + ChatColor.GOLD + player.getFoodLevel());
		       	   // getExp is the progress toward the next level, as a fraction from 0 to 1, not
		       	   // the level count.
		       	   player.sendMessage(ChatColor.AQUA +"EXP: " + ChatColor.GOLD + player.getExp());
		       	   // A player with no bed spawn gets the word null here, through string
		       	   // concatenation.
		       	   player.sendMessage(ChatColor.AQUA +"BedSpawn: " + ChatColor.GOLD + player.getBedSpawnLocation());
		       	   // Despite the label, this shows the player's own time as returned by
		       	   // getPlayerTime, not a value read from the world.
		       	   player.sendMessage(ChatColor.AQUA +"WorldTime: " + ChatColor.GOLD + player.getPlayerTime());
		   		   return true;
		   		   
		   		   }
		   		   else
		   		   {
		   		   player.sendMessage(prefix + noperm);
		   		   }
			}
			// Runs for any label that did not return above. It sends the disabled notice when the
			// toggle contains "false".
			if(main.settings.getcommands().getString("Info").contains("false")) {
				   if(!(sender instanceof Player))
	   	    	   {
	   	    		    sender.sendMessage("§cYou must be a player to use this command!");
	   	    		    return false;
	   	    	   }
					   Player p = (Player) sender;
					   p.sendMessage(prefix + "§bThis Command Was Disabled");
					   return true;
				   }
		// Reached when permission is denied or the toggle contains neither word. Bukkit then shows
		// the usage text.
		return false;
		
	}

}
