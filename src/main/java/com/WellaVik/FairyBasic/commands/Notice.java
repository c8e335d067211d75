/*
 * Shows a multi-line notice from the main config to a player, under the notice or news label, when
 * the Notice toggle is on and the player holds the notice permission or is an operator.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Notice implements CommandExecutor {
	
	String prefix = ChatColor.translateAlternateColorCodes('&',
			main.settings.getConfig().getString("Prefix"));
	
	//notice

	
	String noperm = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("NoPerm"));
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// This if has no braces, so only the enabled block depends on the label.
		if(label.equalsIgnoreCase("notice") || label.equalsIgnoreCase("news"))
			if(main.settings.getcommands().getString("Notice").contains("true"))
			 {
			if(!(sender instanceof Player))
	   		   {
	   		       sender.sendMessage("§cYou must be a player to use this command!");
	   		       return false;
	   		    }
		   		   Player player = (Player) sender;
		   		   if(player.hasPermission("fairybasic.notice") || player.getPlayer().isOp())
		   		   {
		   		   player.sendMessage("§b§l=======" + prefix + "§b§l=====");
		   		   player.sendMessage("§b§l========§6§lNotice§b§l========");
		   		   // The lines come from a Notice list in the main config, not the messages file,
		   		   // and are read fresh on each call. An empty or missing list leaves only the two
		   		   // header lines.
		   		   for (String line : main.settings.getConfig().getStringList("Notice"))
		   			 {player.sendMessage(ChatColor.translateAlternateColorCodes('&',line));}
		   		   return true;
		   		   }
		   		   else
		   		   {
		   		   player.sendMessage(prefix + noperm);
		   		   }
			}
			// Checked for any label whenever the enabled block did not return.
			if(main.settings.getcommands().getString("Notice").contains("false")) {
				   if(!(sender instanceof Player))
	   	    	   {
	   	    		    sender.sendMessage("§cYou must be a player to use this command!");
	   	    		    return false;
	   	    	   }
					   Player p = (Player) sender;
					   p.sendMessage(prefix + "§bThis Command Was Disabled");
					   return true;
				   }
		// Reached when permission is denied or the toggle contains neither word, so Bukkit adds
		// the usage text.
		return false;
	}

}
