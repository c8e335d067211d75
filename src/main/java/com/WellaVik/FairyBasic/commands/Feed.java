/*
 * The Feed entry is read on each call. With "true", a permitted player with no arguments feeds
 * themself. With a name as the first argument and fairybasic.feed.others or op, they feed that
 * online player, and both sides get a message. With "false", any player is told the command is
 * disabled, and the console is turned away either way.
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
 * Fills the food level and saturation of the sender or of a named player. It is gated by the
 * "Feed" entry in the commands file.
 */
public class Feed implements CommandExecutor 
{
	/**
	 * Message texts are built once when the executor is created, so a reload does not change them.
	 */
	String prefix = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix"));
	String feed = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("Feed"));
	String feedto = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("FeedTo"));
	String feedby = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("FeedBy"));
	String noperm = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("NoPerm"));

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
	{
		// Feed Command
		if(label.equalsIgnoreCase("feed")){
		 if(main.settings.getcommands().getString("Feed").contains("true")){
		  if(!(sender instanceof Player)){
				sender.sendMessage("§cYou must be a player to use this command!");
				return false;
		  }

		  Player player = (Player) sender;
		  if(player.hasPermission("fairybasic.feed") || (player.getPlayer().isOp())) 
		  {
			if (args.length == 0) 
			{
				// Food level 20 is a full food bar; saturation is set to the same number.
				player.setFoodLevel(20);
				player.setSaturation(20);
				player.sendMessage(prefix + feed);
				return true;
			}

			Player tarplayer = Bukkit.getServer().getPlayer(args[0]);
			// An unknown name or a missing feed.others permission skips this block with no
			// message. Control then reaches the "false" check and, if that does not match, return
			// false shows the usage text.
			if(tarplayer != null && (player.hasPermission("fairybasic.feed.others") || (player.getPlayer().isOp())))
			{
				tarplayer.setFoodLevel(20);
				tarplayer.setSaturation(20);
				player.sendMessage(prefix + feedto + "§d" + tarplayer.getName());
				tarplayer.sendMessage(prefix + feedby + "§d" + player.getName());
				return true;
			}
		  } else player.sendMessage(prefix + noperm);
		 }
		}
		// This check sits outside the label test, so it runs for any label and after every path
		// above that did not return.
		if(main.settings.getcommands().getString("Feed").contains("false")){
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
