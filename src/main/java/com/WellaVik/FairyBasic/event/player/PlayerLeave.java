/*
 * Replaces the server's quit broadcast with the prefix and the leaving player's name when the
 * PlayerQuit setting contains true; otherwise the default message stays.
 */
package com.WellaVik.FairyBasic.event.player;

import com.WellaVik.FairyBasic.main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerLeave implements Listener {
    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e){
        if(main.settings.getConfig().getString("PlayerQuit").contains("true")){

            // As with the join message, the prefix is fetched and translated on each quit event
            // instead of once at construction.
            e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix") + "§9§l" + e.getPlayer().getName() + "§b just leaved the server"));
        }
    }
}
