/*
 * Handles the walk-speed command. A player with the fairybasic.speed.walk permission or operator
 * status passes a level from 0 to 5, and the handler sets their walk speed to that level times 0.1
 * and sends a matching configured message. The prefix and every message are read from the plugin
 * settings once, when the executor is constructed, so main.settings must be loaded before then,
 * and later changes to those values are not seen by this instance. Whether the command is enabled
 * is read from the commands settings on every call.
 */
package com.WellaVik.FairyBasic.commands;

import com.WellaVik.FairyBasic.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WalkSpeed implements CommandExecutor {
    /**
     * Color codes written with '&' in the settings are turned into section-sign codes here, so
     * configured text such as &b comes out colored.
     */
    String prefix = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix"));
    /**
     * Reply for the bare command with no arguments; WalkSpeed0 to WalkSpeed5 below are sent only
     * after the matching speed has been set.
     */
    String w = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("WalkSpeed"));
    String w0 = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("WalkSpeed0"));
    String w1 = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("WalkSpeed1"));
    String w2 = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("WalkSpeed2"));
    String w3 = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("WalkSpeed3"));
    String w4 = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("WalkSpeed4"));
    String w5 = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("WalkSpeed5"));
    /**
     * Shared denial text, sent whenever a player has neither the permission nor operator status.
     */
    String noperm = ChatColor.translateAlternateColorCodes('&', main.settings.getmesssages().getString("NoPerm"));



    /**
     * Returns true as soon as a reply has been sent for a handled case. Every other path falls out
     * of the enabled block into the disabled check at the end, whose result becomes the return
     * value.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Only the label walkSpeed, in any case, enters the handling; any other label goes
        // straight to the disabled check.
        if (label.equalsIgnoreCase("walkSpeed")) {
            // The switch is tested as a substring of the stored text, so the value true enables
            // the command here and false is caught by the check near the end.
            if (main.settings.getcommands().getString("WalkSpeed").contains("true")){
                // With no level given, the player only gets the WalkSpeed reply and their speed
                // stays unchanged.
                if (args.length == 0) {
                    if (!(sender instanceof Player)){
                        sender.sendMessage("§cYou must be a player to use this command!");
                        return true;
                      }
                    Player player = (Player) sender;
                    // Operator status is accepted in place of the permission node, here and in
                    // every level branch.
                    if(player.hasPermission("fairybasic.speed.walk")|| player.getPlayer().isOp()) {
                        player.sendMessage(prefix + w);
                        return true;
                    }
                    // There is no return after a denial, so control passes the argument check
                    // (false for zero arguments) and reaches the disabled check; with the command
                    // enabled, it ends by returning false.
                    player.sendMessage(prefix + noperm);
                }

                // Only the first argument is read and any extra arguments are ignored. Each level
                // branch repeats the same player and permission checks before it sets a speed.
                if (args.length >= 1){
                    // Level n maps to walk speed n/10. For example, /walkSpeed 3 matches the
                    // branch that sets 0.3F and sends WalkSpeed3, and level 0 sets 0.0F.
                    if(args[0].equalsIgnoreCase("0")) {
                        if (!(sender instanceof Player)){
                            sender.sendMessage("§cYou must be a player to use this command!");
                            return true;
                        }
                        Player player = (Player) sender;
                        if(player.hasPermission("fairybasic.speed.walk") || player.getPlayer().isOp()) {
                            player.setWalkSpeed(0.0F);
                            player.sendMessage(prefix + w0);
                            return true;
                        }
                        player.sendMessage(prefix + noperm);
                    }
                    if(args[0].equalsIgnoreCase("1")) {
                        if (!(sender instanceof Player)){
                            sender.sendMessage("§cYou must be a player to use this command!");
                            return true;
                        }
                        Player player = (Player) sender;
                        if(player.hasPermission("fairybasic.speed.walk") || player.getPlayer().isOp()) {
                            player.setWalkSpeed(0.1F);
                            player.sendMessage(prefix + w1);
                            return true;
                        }
                        player.sendMessage(prefix + noperm);
                    }
                    if(args[0].equalsIgnoreCase("2")) {
                        if (!(sender instanceof Player)){
                            sender.sendMessage("§cYou must be a player to use this command!");
                            return true;
                        }
                        Player player = (Player) sender;
                        if(player.hasPermission("fairybasic.speed.walk") || player.getPlayer().isOp()) {
                            player.setWalkSpeed(0.2F);
                            player.sendMessage(prefix + w2);
                            return true;
                        }
                        player.sendMessage(prefix + noperm);
                    }
                    if(args[0].equalsIgnoreCase("3")) {
                        if (!(sender instanceof Player)){
                            sender.sendMessage("§cYou must be a player to use this command!");
                            return true;
                        }
                        Player player = (Player) sender;
                        if(player.hasPermission("fairybasic.speed.walk") || player.getPlayer().isOp()) {
                            player.setWalkSpeed(0.3F);
                            player.sendMessage(prefix + w3);
                            return true;
                        }
                        player.sendMessage(prefix + noperm);
                    }
                    if(args[0].equalsIgnoreCase("4")) {
                        if (!(sender instanceof Player)){
                            sender.sendMessage("§cYou must be a player to use this command!");
                            return true;
                        }
                        Player player = (Player) sender;
                        if(player.hasPermission("fairybasic.speed.walk") || player.getPlayer().isOp()) {
                            player.setWalkSpeed(0.4F);
                            player.sendMessage(prefix + w4);
                            return true;
                        }
                        player.sendMessage(prefix + noperm);
                    }
                    // 5 is the highest level handled. Any other text, such as 6 or 1.5, matches no
                    // branch, changes nothing and falls through to the end, which returns false
                    // while the command is enabled.
                    if(args[0].equalsIgnoreCase("5")) {
                        if (!(sender instanceof Player)){
                            sender.sendMessage("§cYou must be a player to use this command!");
                            return true;
                        }
                        Player player = (Player) sender;
                        if(player.hasPermission("fairybasic.speed.walk") || player.getPlayer().isOp()) {
                            player.setWalkSpeed(0.5F);
                            player.sendMessage(prefix + w5);
                            return true;
                        }
                        player.sendMessage(prefix + noperm);
                    }
                }
            }
        }
        // Reached when the label differs, when the command is disabled, or after a denial or an
        // unmatched level; only a disabled setting produces a reply here.
        if(main.settings.getcommands().getString("WalkSpeed").contains("false")) {
            if (!(sender instanceof Player)){
                sender.sendMessage("§cYou must be a player to use this command!");
                // A non-player sender is told to be a player rather than that the command is
                // disabled, and false is returned.
                return false;
            }
            Player p1 = (Player) sender;
            p1.sendMessage(prefix + "§bThis Command Was Disabled");
            return true;
        }
        return false;
    }
}
