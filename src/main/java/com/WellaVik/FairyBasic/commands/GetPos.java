/*
 * Handles the getpos command, which shows the block coordinates of the calling player or, with a
 * name, those of an online player. Access is gated by the GetPos toggle in the commands settings
 * and by a permission node or operator status.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GetPos implements CommandExecutor {
	
	String prefix = ChatColor.translateAlternateColorCodes('&',
			main.settings.getConfig().getString("Prefix"));
	
	//getpos
	
	
	
	String noperm = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("NoPerm"));
	
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
    if (label.equalsIgnoreCase("getpos")) {
    	// The toggle is a substring test, the same as in the other commands: a value containing
    	// "true" enables this block.
    	if(main.settings.getcommands().getString("GetPos").contains("true"))
    	{
	   if(!(sender instanceof Player))
	   {
		    sender.sendMessage("§cYou must be a player to use this command!");
		    return false;
	   }
		   Player p = (Player) sender;
		   if (p.hasPermission("fairybasic.getpos") || p.getPlayer().isOp()) 
		   {
				  // With no argument, the sender sees their own block coordinates. At block 10,
				  // 64, -5, the text reads X: 10Y: 64Z: -5, with colour codes between the parts.
				  if (args.length == 0)
				   {    
		           p.sendMessage(prefix + "§dX: §e" + p.getLocation().getBlockX() + 
				    	       "§dY: §e"
		            			+  p.getLocation().getBlockY() + 
		            			"§dZ: §e"
	                            + p.getLocation().getBlockZ());
		           return true;
				  }
				  else if (args.length >= 1)
				  {
				    	// Only online players are found by name. If no one matches, nothing is
				    	// sent and the method ends at return true.
				    	Player target = Bukkit.getServer().getPlayer(args[0]);
				    	 if (target != null )
				    	  {   

				    		p.sendMessage(prefix + "§6Player: " + target.getName() + "§dX: §e" + target.getLocation().getBlockX() + 
				    				"§dY: §e"
	            							+  target.getLocation().getBlockY() + 
	            							"§dZ: §e"
	                                		+ target.getLocation().getBlockZ());
			    	     }
				 }
		 }
		   else
		   {
	        p.sendMessage(prefix + noperm);
	       }
    	}
    	if(main.settings.getcommands().getString("GetPos").contains("false")) {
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
		// Returns true on every path that reaches it, including denied permission and an unknown
		// target, so Bukkit never shows usage text for those cases.
		return true;

   }
}
