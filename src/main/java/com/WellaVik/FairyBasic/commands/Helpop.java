/*
 * Relays a help request from a player to every online player who holds the receive permission,
 * after checking the Helpop toggle and the sender's own permission.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Helpop implements CommandExecutor {
	
	String prefix = ChatColor.translateAlternateColorCodes('&',
			main.settings.getConfig().getString("Prefix"));
	
	//helpop
	
	
	
	
	String helpop = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("Helpop"));
	
	String noperm = ChatColor.translateAlternateColorCodes('&',
			main.settings.getmesssages().getString("NoPerm"));
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// This if has no braces, so it only governs the enabled block. The "false" check further
		// down runs for any label.
		if(label.equalsIgnoreCase("helpop"))
			if(main.settings.getcommands().getString("Helpop").contains("true"))
			{
		if(!(sender instanceof Player))
		{
		sender.sendMessage("§cYou must be a player to use this command!");
		return false;
		}
		   	Player p = (Player) sender;
		   	if (p.hasPermission("fairybasic.helpop") || p.getPlayer().isOp()) 
		   	{
		   		// With no words after the command, only a usage hint is sent and nothing is
		   		// broadcast.
		   		if (args.length == 0)
			    {
		   		p.sendMessage(prefix + "§6/helpop (message)");
		   		return true;
			    }	
		   		// The sender is sent the Helpop confirmation before the broadcast goes out.
		   		p.sendMessage(prefix + helpop);
			    // The arguments are joined with single spaces, so the arguments "need" and "help"
			    // become "need help" after the sender's display name.
			    String message = prefix + "§b[§4Helpop§b]§6" + p.getDisplayName() + "§c>>> §d" + String.join(" ", args);
			    for(Player o: Bukkit.getOnlinePlayers())
			     {
			        // Only the receive node is checked here, so a sender who holds it also sees
			        // their own request.
			        if(o.hasPermission("fairybasic.helpop.receive"))
			      {o.sendMessage(message);}
		    	  }
			    return true;
		   	 }
		   	else
		   	{
		   		p.sendMessage(prefix + noperm);
		   	}
			}
			if(main.settings.getcommands().getString("Helpop").contains("false")) {
				   if(!(sender instanceof Player))
	   	    	   {
	   	    		    sender.sendMessage("§cYou must be a player to use this command!");
	   	    		    return false;
	   	    	   }
					   Player p = (Player) sender;
					   p.sendMessage(prefix + "§bThis Command Was Disabled");
					   return true;
				   }
	// Reached when permission is denied, for other labels, or for a toggle containing neither
	// word. Bukkit then shows the usage text.
	return false;
	
}

}
