/*
 * Greets operators as they join with the configured prefix and a fixed welcome text naming the
 * plugin, but only when the OpJoin setting contains true.
 */
package com.WellaVik.FairyBasic.event.player;

import com.WellaVik.FairyBasic.main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class OpJoin implements Listener {
    /**
     * The prefix is read once, when the listener is created, while the OpJoin switch is read again
     * on every join.
     */
    String prefix = ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix"));
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        if (main.settings.getConfig().getString("OpJoin").contains("true")) {
            if(player.isOp()) {
                   player.sendMessage(prefix + "§bWelcome Back §6Staff," +
                           "§bThis Server Running " +
                           "§6FairyBasic §bWith " +
                           "§6Version 1.1");
           }
        }
    }
}
