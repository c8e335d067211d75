/*
 * Replaces the server's join broadcast with the prefix and the joining player's name when the
 * PlayerJoin setting contains true; otherwise the default message stays.
 */
package com.WellaVik.FairyBasic.event.player;

import com.WellaVik.FairyBasic.main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e){
        if(main.settings.getConfig().getString("PlayerJoin").contains("true")){

            // The prefix is read and its '&' codes translated on each join rather than being
            // cached in a field.
            e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', main.settings.getConfig().getString("Prefix") + "§9§l" + e.getPlayer().getName() + "§b just joined the server"));
        }
    }
}
