/*
 * Handles the flyspeed command, which sets the calling player's flight speed from a single digit
 * between 0 and 5 and confirms it with a configured message. The prefix and message texts are read
 * from the plugin's shared settings when the executor is built. Each call first checks the label
 * and then a FlySpeed on/off value in the commands settings. Next comes the player-only check,
 * then the permission check, and only then any change. If no branch handles the call, the method
 * ends with false.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlySpeed implements CommandExecutor {
	
	/**
	 * The prefix comes from the main config, while every other text here comes from the messages
	 * file. All of them are resolved once, when this executor is created, with '&' codes turned
	 * into colour codes. Later edits to those files only show up in a new instance.
	 */
	String prefix = ChatColor.translateAlternateColorCodes('&',
			main.settings.getConfig().getString("Prefix"));
	
	
	//flyspeed
	
	
	
	String fs = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("FlySpeed")); 
	/**
	 * fs0 to fs5 pair one-to-one with the arguments "0" to "5" below, and each confirms the speed
	 * that its argument sets.
	 */
	String fs0 = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("FlySpeed0"));
	String fs1 = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("FlySpeed1"));
	String fs2 = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("FlySpeed2"));
	String fs3 = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("FlySpeed3"));
	String fs4 = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("FlySpeed4"));
    String fs5 = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("FlySpeed5"));
    
	String noperm = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("NoPerm"));
	
	
	
	    @Override
		public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
	// Only the typed label is compared, so a call that arrives under any other label skips
	// straight to the final return false.
	if(label.equalsIgnoreCase("flyspeed"))
	{
		// The toggle is a substring test. A value containing "true" enables the command, and one
		// containing "false" leads to the disabled notice further down.
		if(main.settings.getcommands().getString("FlySpeed").contains("true"))
	    {
		       // With no argument, nothing about the player changes; they are only sent the fs
		       // message, once they pass the player and permission checks.
		       if(args.length == 0) {
		    	   if(!(sender instanceof Player))
		    	   {
		    		    sender.sendMessage("§cYou must be a player to use this command!");
		    		    return true;
		    	   }
		   		   Player player = (Player) sender;
		   		   // Either the fly-speed permission node or operator status is enough. Without
		   		   // either, the player gets the NoPerm text and no speed is set.
		   		   if(player.hasPermission("fairybasic.speed.fly") || player.getPlayer().isOp())
		   		   {        player.sendMessage(prefix + fs);
		   		            return true;
		   		   }
		   		   else {
		   			   player.sendMessage(prefix + noperm);
		   			   return true;
		   		   }
		  }
		     // Only the first argument is read, and it must exactly match one digit from 0 to 5;
		     // each step adds one tenth, so "3" gives 0.3f and message fs3. Any other value, such
		     // as "6" or "0.5", matches no branch. It then falls past the disabled check and ends
		     // at return false.
		     if (args.length >= 1) {
			        if (args[0].equalsIgnoreCase("0")) {
			        	 if(!(sender instanceof Player))
					    	   {
					    		    sender.sendMessage("§cYou must be a player to use this command!");
					    		    return true;
					    	   }
						   		   Player player = (Player) sender;
						   		   if(player.hasPermission("fairybasic.speed.fly") || player.getPlayer().isOp())
						   		   {        player.setFlySpeed(0.0f);
						   		            player.sendMessage(prefix + fs0);
						   		            return true;
						   		   }
						   		   else {
						   			   player.sendMessage(prefix + noperm);
						   			   return true;
						   		   }
					  }
			        if (args[0].equalsIgnoreCase("1")) {
			        	
			        	 if(!(sender instanceof Player))
					    	   {
					    		    sender.sendMessage("§cYou must be a player to use this command!");
					    		    return true;
					    	   }
						   		   Player player = (Player) sender;
						   		   if(player.hasPermission("fairybasic.speed.fly") || player.getPlayer().isOp())
						   		   {        player.setFlySpeed(0.1f);
						   		            player.sendMessage(prefix + fs1);
						   		            return true;
						   		   }
						   		   else {
						   			   player.sendMessage(prefix + noperm);
						   			   return true;
						   		   }
						  }
			        if (args[0].equalsIgnoreCase("2")) {
			        	
			        	 if(!(sender instanceof Player))
					    	   {
					    		    sender.sendMessage("§cYou must be a player to use this command!");
					    		    return true;
					    	   }
						   		   Player player = (Player) sender;
						   		   if(player.hasPermission("fairybasic.speed.fly") || player.getPlayer().isOp())
						   		   {        player.setFlySpeed(0.2f);
						   		            player.sendMessage(prefix + fs2);
						   		            return true;
						   		   }
						   		   else {
						   			   player.sendMessage(prefix + noperm);
						   			   return true;
						   		   }
						  }
			        if (args[0].equalsIgnoreCase("3")) {
			        	
			        	 if(!(sender instanceof Player))
					    	   {
					    		    sender.sendMessage("§cYou must be a player to use this command!");
					    		    return true;
					    	   }
						   		   Player player = (Player) sender;
						   		   if(player.hasPermission("fairybasic.speed.fly") || player.getPlayer().isOp())
						   		   {        player.setFlySpeed(0.3f);
						   		            player.sendMessage(prefix + fs3);
						   		            return true;
						   		   }
						   		   else {
						   			   player.sendMessage(prefix + noperm);
						   			   return true;
						   		   }
						  }
			        if (args[0].equalsIgnoreCase("4")) {
			        	
			        	 if(!(sender instanceof Player))
					    	   {
					    		    sender.sendMessage("§cYou must be a player to use this command!");
					    		    return true;
					    	   }
						   		   Player player = (Player) sender;
						   		   if(player.hasPermission("fairybasic.speed.fly") || player.getPlayer().isOp())
						   		   {        player.setFlySpeed(0.4f);
						   		            player.sendMessage(prefix + fs4);
						   		            return true;
						   		   }
						   		   else {
						   			   player.sendMessage(prefix + noperm);
						   			   return true;
						   		   }
						  }
			        if (args[0].equalsIgnoreCase("5")) {
			        	
			        	 if(!(sender instanceof Player))
					    	   {
					    		    sender.sendMessage("§cYou must be a player to use this command!");
					    		    return true;
					    	   }
						   		   Player player = (Player) sender;
						   		   if(player.hasPermission("fairybasic.speed.fly") || player.getPlayer().isOp())
						   		   {        player.setFlySpeed(0.5f);
						   		            player.sendMessage(prefix + fs5);
						   		            return true;
						   		   }
						   		   else {
						   			   player.sendMessage(prefix + noperm);
						   			   return true;
						   		   }
						  }
		  }
	    }
			   // This runs after the enabled block for any call that block did not return from.
			   // For an enabled value, the test fails and control moves on to return false.
			   if(main.settings.getcommands().getString("FlySpeed").contains("false")) {
	  			   if(!(sender instanceof Player))
		    	   {
		    		    sender.sendMessage("§cYou must be a player to use this command!");
		    		    // A console sender gets false here, which makes Bukkit also print the
		    		    // command's usage text.
		    		    return false;
		    	   }
			   		   Player p = (Player) sender;
	  				   p.sendMessage(prefix + "§bThis Command Was Disabled");
	  				   return true;
	  			   }
	}
			   // Reached for a label other than flyspeed, for an argument outside 0 to 5 while the
			   // command is enabled, or for a toggle containing neither word. Returning false
			   // makes Bukkit show the usage text from plugin.yml.
			   return false;
	}
}
