/*
 * Switches the calling player's game mode, picking the mode from which registered command was run.
 * Each of the four modes has its own permission node and configured message. No commands toggle is
 * read here, unlike the other executors.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerGameMode implements CommandExecutor
{

	/**
	 * As in the other executors, these texts are fixed when the instance is created.
	 */
	String prefix = ChatColor.translateAlternateColorCodes('&',
			main.settings.getConfig().getString("Prefix"));
	
	//gamemodes
	
	
	String gmcm = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("Creative"));
	
	String gmsm = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("Survival")); 
	
	String gmam = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("Adventure"));
	
	String gmspm = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("Spectator"));
	
	String noperm = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("NoPerm"));
	
	/**
	 * Each mode block is tried in turn. A block that sends the NoPerm text does not return, so
	 * control passes through the remaining name tests and ends at return false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The command's registered name is compared, not the typed label, so any alias registered
		// for these commands reaches the same block.
		if ((cmd.getName().equalsIgnoreCase("gmc"))
				|| (cmd.getName().equalsIgnoreCase("gm1"))
				|| (cmd.getName().equalsIgnoreCase("creative")))
			{
			if(!(sender instanceof Player))
	    	   {
	    		    sender.sendMessage("§cYou must be a player to use this command!");
	    		    // Console senders get false, so Bukkit also prints the usage text.
	    		    return false;
	    	   }
		   		   Player player = (Player) sender;
		   		   if(player.hasPermission("fairybasic.gamemode.creative") || player.getPlayer().isOp())
		   		   {
		   		   player.setGameMode(GameMode.CREATIVE);
		   	       player.sendMessage(prefix + gmcm);
		           return true;
		   		   }
		   		   else
		   		   {
		   		   // With no return here, a denied player sees NoPerm and then the usage text from
		   		   // the final return false.
		   		   player.sendMessage(prefix + noperm);
		   		   }
			}
		    // gms, gm0 and survival all select survival mode under the survival permission node.
		    if ((cmd.getName().equalsIgnoreCase("gms"))
		   		|| (cmd.getName().equalsIgnoreCase("gm0"))
			    || (cmd.getName().equalsIgnoreCase("survival"))) 
			    {
		    	if(!(sender instanceof Player))
		 	      {
		 	    	    sender.sendMessage("§cYou must be a player to use this command!");
		 	    	    return false;
		 	       }
	   		     Player player = (Player) sender;
	   		     if(player.hasPermission("fairybasic.gamemode.survival") || player.getPlayer().isOp())
	   		     {
	   		     player.setGameMode(GameMode.SURVIVAL);
	    	     player.sendMessage(prefix + gmsm);
	    	     return true;
	   		     }
	   		     else
	   		     {
	   		     player.sendMessage(prefix + noperm);
	   		     }
	    		}
	  	   // gma, gm2 and adventure select adventure mode under their own permission node.
	  	   if ((cmd.getName().equalsIgnoreCase("gma"))
	    		  || (cmd.getName().equalsIgnoreCase("gm2"))
	    		  || (cmd.getName().equalsIgnoreCase("adventure")))
	    		  {
	  		   if(!(sender instanceof Player))
		 	       {
		 	    	    sender.sendMessage("§cYou must be a player to use this command!");
		 	    	    return false;
		 	       }
		     		  Player player = (Player) sender;
		     		  if(player.hasPermission("fairybasic.gamemode.adventure") || player.getPlayer().isOp())
		     		  {
		     		  player.setGameMode(GameMode.ADVENTURE);
		     		  player.sendMessage(prefix + gmam);
		     		  return true;
		     		  }
		     		  else
		     		  {
		     		  player.sendMessage(prefix + noperm);
		     		  }
	    		   }
	  	      // Spectator mode accepts four names, adding gmspec to the usual three.
	  	      if ((cmd.getName().equalsIgnoreCase("gmsp"))
		    		  || (cmd.getName().equalsIgnoreCase("gm3"))
		    		  || (cmd.getName().equalsIgnoreCase("spectator"))
		    		  || (cmd.getName().equalsIgnoreCase("gmspec")))
		    		  {
	    		      if(!(sender instanceof Player))
		     	          {
		     	    	    sender.sendMessage("§cYou must be a player to use this command!");
		     	    	    return false;
		     	          }
		   		   	      Player player = (Player) sender;
		   		   	      if(player.hasPermission("fairybasic.gamemode.spectator") || player.getPlayer().isOp())
		   		   	      {
		   		   	      player.setGameMode(GameMode.SPECTATOR);
		   		   	      player.sendMessage(prefix + gmspm);
		   		   	      return true;
		   		   	      }
		   		   	      else
		   		   	      {
		   		   	      player.sendMessage(prefix + noperm);
		   		   	      }
		    		   }
	  	      	  // Reached for a command name matching no block, or after a denied permission in
	  	      	  // any of the four blocks.
	  	      	  return false;
	            }
	  }
