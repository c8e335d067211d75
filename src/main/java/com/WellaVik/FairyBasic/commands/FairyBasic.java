/*
 * Handles the plugin's main command and picks a subcommand from the first argument, ignoring case:
 * help, reload, version or info. With no argument it points the sender to /fb help, and any other
 * first argument prints a short fallback command list. Reload re-reads the config, commands and
 * messages files through main.settings. The console may always reload; a player needs
 * fairybasic.reload or op. The prefix and no-permission fields are built once when the executor is
 * constructed, so a reload leaves them unchanged.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FairyBasic implements CommandExecutor 
{	
	String prefix = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix"));
	String noperm = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("NoPerm"));

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		// FairyBasic Main Command
		if (label.equalsIgnoreCase("FairyBasic") || label.equalsIgnoreCase("FB") || label.equalsIgnoreCase("Basic")) 
		{
			// The console branch and the player branch send the same hint, so the cast to Player
			// changes nothing in the output.
			if (args.length == 0)
			{
				if (!(sender instanceof Player))
				 {	
					sender.sendMessage(prefix + "§dDo /fb help To Get List Of Commands");
					return true;
				}
				
				Player player = (Player) sender;
				player.sendMessage(prefix + "§dDo /fb help To Get List Of Commands");
				return true;
			} 
			else if (args.length >= 1) 
			{
			  // Page 1 is always printed first, and with exactly two arguments a matching page
			  // follows. So "/fb help 2" shows page 1 then page 2, and "/fb help 1" shows page 1
			  // twice, the second time with argument hints.
			  if (args[0].equalsIgnoreCase("Help"))
			  {
				sender.sendMessage("§b/fb help - §cList Out All FairyBasic Commands");
				sender.sendMessage("§b/fb reload - §cReload Config,Commands And Messages File");
				sender.sendMessage("§b/fb version - §cGet Plugin Version");
				sender.sendMessage("§b/fb info - §cGet Plugin Information");
				sender.sendMessage("§b/color - §cGet The List Of Color Code");
				sender.sendMessage("§b/feed - §cFeed Self Or Feed Other Player");
				sender.sendMessage("§b/fly - §cDisable Fly Or Enable Fly");
				sender.sendMessage("§b/flyspeed <1/2/3/4/5> - §cChange The Speed Of Fly");
				sender.sendMessage("§b/getpos - §cGet You Or Other Player Coordinates");
				sender.sendMessage("§b/heal - §cHeal Self Or Heal Other Player");
				sender.sendMessage("§d===========" + "§aPage §61/§b3" + "§d===========");
				
				// Specific help page
				if(args.length == 2){
				if(args[1].equalsIgnoreCase("1")){
					sender.sendMessage("§b/fb help <1/2/3> - §cList Out All FairyBasic Commands");
					sender.sendMessage("§b/fb reload - §cReload Config,Commands And Messages File");
					sender.sendMessage("§b/fb version - §cGet Plugin Version");
					sender.sendMessage("§b/fb info - §cGet Plugin Information");
					sender.sendMessage("§b/color - §cGet The List Of Color Code");
					sender.sendMessage("§b/feed <playername> - §cFeed Self Or Feed Other Player");
					sender.sendMessage("§b/fly - §cDisable Fly Or Enable Fly");
					sender.sendMessage("§b/flyspeed <1/2/3/4/5> - §cChange The Speed Of Fly");
					sender.sendMessage("§b/getpos - §cGet You Or Other Player Coordinates");
					sender.sendMessage("§b/heal <playername> - §cHeal Self Or Heal Other Player");
					sender.sendMessage("§d===========" + "§aPage §61/§b3" + "§d===========");
				}
				if(args[1].equalsIgnoreCase("2")){
					sender.sendMessage("§b/helpop <message> - §cAsk The OnlineStaff For Help");
					sender.sendMessage("§b/info - §cGet Your Information");
					sender.sendMessage("§b/news - §cServer News Will Be Show At Here");
					sender.sendMessage("§b/gms - §cChange The GameMode To Survival");
					sender.sendMessage("§b/gmc - §cChange The GameMode To Creative");
					sender.sendMessage("§b/gma - §cChange The GameMode To Adventure");
					sender.sendMessage("§b/gmsp - §cChange The GameMode To Spectator");
					sender.sendMessage("§b/rules - §cGet The List Of Server Rules");
					sender.sendMessage("§b/serverinfo - §cGet The Server Information");
					sender.sendMessage("§b/setspawn - §cSet The Server SpawnPoint");
					sender.sendMessage("§d===========" + "§aPage §62/§b3" + "§d===========");
				}
				if(args[1].equalsIgnoreCase("3")){
					sender.sendMessage("§b/spawn - §cGo To The Server SpawnPoint");
					sender.sendMessage("§b/staff - §cGet The Server StaffList");
					sender.sendMessage("§b/suicide - §cKill Your Self");
					sender.sendMessage("§b/teamspeak - §cGet The Server TeamSpeak Ip");
					sender.sendMessage("§b/tp <x> <y> <z> - §cTp To The Coordinates You Type");
					sender.sendMessage("§b/tpo <playername> - §cTp To Player That Online");
					sender.sendMessage("§b/vote - §cGet The Server VoteLink");
					sender.sendMessage("§b/walkspeed <1/2/3/4/5> - §cChange The Speed Of Walk");
					sender.sendMessage("§b/website - §cGet The Website Link");
					sender.sendMessage("§d===========" + "§aPage §63/§b3" + "§d===========");
				}
				}
				return true;
			  }
			  // A player without fairybasic.reload who is not op gets the no-permission message
			  // and then falls through to the fallback list below.
			  if (args[0].equalsIgnoreCase("Reload")) 
			  {
				if(!(sender instanceof Player)){ 
						// Only the settings files are re-read. Fields such as prefix in this and
						// the other executors keep the text read at construction.
						main.settings.reloadConfig(); 
						main.settings.reloadcommands(); 
						main.settings.reloadmessages(); 
						sender.sendMessage(prefix + "§bPlugin Had Been §6Succesful Reloaded"); 
						return true;
			  }
	        		
				Player player = (Player) sender;
				if (player.hasPermission("fairybasic.reload") || (player.getPlayer().isOp()))
				{
					main.settings.reloadConfig();
					main.settings.reloadcommands();
					main.settings.reloadmessages();
					sender.sendMessage(prefix + "§bPlugin Had Been §6Succesful Reloaded");
					return true;
				} else player.sendMessage(prefix + noperm);
			  }
			  // The version text is fixed in the code and is not read from the plugin description.
			  if (args[0].equalsIgnoreCase("Version")) {
						sender.sendMessage("§bThis Server Is Running §6FairyBasic §bWith Version §61.1.");
						return true;
			  }
			  if (args[0].equalsIgnoreCase("Info")) {
					sender.sendMessage("§dPlugin Name:§6FairyBasic");
					sender.sendMessage("§dAuthor:§6ExampleDev & SampleHelper");
					sender.sendMessage("§dVersion:§61.1");
					sender.sendMessage("§dDescription:§6This Plugin Contain All The Basic Commands");
					return true;
			  }
				// Reached by any unrecognized subcommand or by a refused reload.
				// Re-read from the config, so unlike the field it reflects the last reload.
				String prefix = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix"));
				sender.sendMessage(prefix);
				sender.sendMessage("§b/fairybasic - §cList Out All FairyBasic Commands");
				sender.sendMessage("§b/info - §cGet Information Of Server And Player");
				sender.sendMessage("§b/fly - §cEnable Or Disable Fly");
				sender.sendMessage("§b/gmc - §cSet Gamemode Creative");
				sender.sendMessage("§b/gms - §cSet Gamemode Survival");
				sender.sendMessage("§b/gma - §cSet Gamemode Adventure");
				sender.sendMessage("§b/gmsp - §cSet Gamemode Spectator");
				return true;

			}
		}
		// False for any other label, which makes Bukkit show the command's usage text.
		return false;
	}
}
