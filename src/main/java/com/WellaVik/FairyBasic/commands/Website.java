/*
 * Shows the configured website text to a player who holds fairybasic.website or operator status,
 * when the Website entry in the commands settings contains true. The prefix, website text and
 * denial text are read once at construction. The enable switch is read on each call, and a value
 * containing false gets a reply that the command is disabled.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Website implements CommandExecutor {
    String prefix = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix"));
    String website = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Website"));
    String noperm = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("NoPerm"));

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (label.equalsIgnoreCase("website")){
            // Non-player senders are refused and false is returned, in both the enabled and the
            // disabled branch.
            if (main.settings.getcommands().getString("Website").contains("true")) {
                if (!(sender instanceof Player)){
                    sender.sendMessage("§cYou must be a player to use this command!");
                    return false;
                }
                Player p = (Player) sender;
                if(p.hasPermission("fairybasic.website") || p.getPlayer().isOp()) {
                    p.sendMessage(prefix + website);
                    return true;
                }
                // With no return after the denial, control moves on to the false test below, which
                // an enabled value does not match, so the method ends by returning false.
                p.sendMessage(prefix + noperm);
            }
            if (main.settings.getcommands().getString("Website").contains("false")) {
                if (!(sender instanceof Player)){
                    sender.sendMessage("§cYou must be a player to use this command!");
                    return false;
                }
                Player p = (Player) sender;
                p.sendMessage(prefix + "§bThis Command Was Disabled");
                return true;
            }
        }
        return false;
    }
}
