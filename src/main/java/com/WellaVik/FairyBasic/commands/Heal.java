/*
 * Handles the heal command for the sender or for a named online player, gated by the Heal toggle
 * and by permission nodes.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sets the sender, or with a name another online player, to 20 health, or to the maximum where
 * that is lower.
 */
public class Heal implements CommandExecutor {
	
	String prefix = ChatColor.translateAlternateColorCodes('&',
			main.settings.getConfig().getString("Prefix"));
	
	//heal
	
	
	
	String heal = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("Heal"));
	
	String healto = ChatColor.translateAlternateColorCodes('&',
	main.settings.getmesssages().getString("HealTo"));
	
	String healby = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("HealBy"));
	
	String noperm = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("NoPerm"));
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(label.equalsIgnoreCase("heal"))
		{
			// A value containing "true" enables healing. One containing "false" gives the disabled
			// notice below, and a value with neither ends at return false.
			if(main.settings.getcommands().getString("Heal").contains("true"))
			{
		if(!(sender instanceof Player))
	    {
		sender.sendMessage("§cYou must be a player to use this command!");
		return false;
	    }
		   	Player p = (Player) sender;
		   	// The base heal node, or operator status, is needed even to heal someone else. The
		   	// heal.others node is only checked on top of it.
		   	if (p.hasPermission("fairybasic.heal") || p.getPlayer().isOp()) 
		   	{
		    	if (args.length == 0)
		        {    
		    		// 20 is ten hearts, or the maximum health where that is lower, as Bukkit rejects
		    		// health above the player's maximum health.
		    		p.setHealth(Math.min(20, p.getMaxHealth()));
		    		p.sendMessage(prefix + heal);
		    		return true;
		        }
		        // The first argument is looked up among online players, and any further arguments
		        // are ignored.
		        Player target = Bukkit.getServer().getPlayer(args[0]);
		    	 if (target != null)
		    	  {   
		    		 // If the target is offline or the sender lacks heal.others, no message is
		    		 // sent. Control then leaves the enabled block and, for an enabled value,
		    		 // reaches return false, so Bukkit shows the usage text.
		    		 if (p.hasPermission("fairybasic.heal.others") || p.getPlayer().isOp()) {
		    			 target.setHealth(Math.min(20, target.getMaxHealth()));
		    			p.sendMessage(prefix + healto + "§d" + target.getName());
		    			// The healed player is told who healed them, using the sender's account
		    			// name rather than their display name.
		    			target.sendMessage(prefix + healby + "§d" + p.getName());
		    			return true;
				      }
				  }
		    	 }
		   	else
		   	{
		   		p.sendMessage(prefix + noperm);
		   		}
		   	}
			if(main.settings.getcommands().getString("Heal").contains("false")) {
				   if(!(sender instanceof Player))
	   	    	   {
	   	    		    sender.sendMessage("§cYou must be a player to use this command!");
	   	    		    return false;
	   	    	   }
					   Player p = (Player) sender;
					   p.sendMessage(prefix + "§bThis Command Was Disabled");
					   return true;
				   }
		}
		// Reached for other labels, for a failed target heal, or for a toggle containing neither
		// word.
		return false;
		
	}

}
