/*
 * Plugin entry class that owns the shared settings and wires every command and listener to the
 * server when the plugin is enabled. The command classes reach the config, commands and messages
 * files through the static settings field. onEnable sets up the settings before registering
 * commands. That order matters because each executor reads its prefix and message texts from
 * main.settings in its field initializers at construction. The color and removeColor helpers
 * translate or strip color codes.
 */
package com.WellaVik.FairyBasic;

import com.WellaVik.FairyBasic.commands.Color;
import com.WellaVik.FairyBasic.commands.FairyBasic;
import com.WellaVik.FairyBasic.commands.Feed;
import com.WellaVik.FairyBasic.commands.Fly;
import com.WellaVik.FairyBasic.commands.FlySpeed;
import com.WellaVik.FairyBasic.commands.GetPos;
import com.WellaVik.FairyBasic.commands.Heal;
import com.WellaVik.FairyBasic.commands.Helpop;
import com.WellaVik.FairyBasic.commands.Info;
import com.WellaVik.FairyBasic.commands.Notice;
import com.WellaVik.FairyBasic.commands.PlayerGameMode;
import com.WellaVik.FairyBasic.commands.Rules;
import com.WellaVik.FairyBasic.commands.ServerInfo;
import com.WellaVik.FairyBasic.commands.Spawn;
import com.WellaVik.FairyBasic.commands.Staff;
import com.WellaVik.FairyBasic.commands.Suicide;
import com.WellaVik.FairyBasic.commands.TeamSpeak;
import com.WellaVik.FairyBasic.commands.Tp;
import com.WellaVik.FairyBasic.commands.Tpo;
import com.WellaVik.FairyBasic.commands.Vote;
import com.WellaVik.FairyBasic.commands.WalkSpeed;
import com.WellaVik.FairyBasic.commands.Website;
import com.WellaVik.FairyBasic.event.player.OpJoin;
import com.WellaVik.FairyBasic.event.player.PlayerJoin;
import com.WellaVik.FairyBasic.event.player.PlayerLeave;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin
{	
	/**
	 * Static so the executors can reach it as main.settings; onEnable passes this plugin to it
	 * through setup before any executor is created.
	 */
	public static SettingsSystem settings = SettingsSystem.getInstance();
    
	/**
	 * Turns & codes into section-sign color codes; for example "&aHi" becomes a green "Hi".
	 */
	public static String color(String msg){
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	
	/**
	 * Removes color codes that are already in section-sign form; & codes are left as they are.
	 */
	public static String removeColor(String msg){
		return ChatColor.stripColor(msg);
	}


    @Override
    public void onEnable()
    {
        PluginDescriptionFile pdfFile = this.getDescription();
        Logger logger = Logger.getLogger("Minecraft");
        // Must run before registerCommands, since constructing the executors reads texts from
        // settings.
        settings.setup(this);
        registerCommands();
        registerEvents();
		logger.info(pdfFile.getName() + " " + pdfFile.getVersion() + "By" + pdfFile.getAuthors() + "has been enabled!");
    }
    
    
    @Override
    public void onDisable()
    {
        PluginDescriptionFile pdfFile = this.getDescription();
        Logger logger = Logger.getLogger("Minecraft");
        logger.info(pdfFile.getName() + " " + pdfFile.getVersion() + "By" + pdfFile.getAuthors() + "has been disabled!");
 
    }
    
    /**
     * getCommand returns null for a name missing from the plugin description, so each name here
     * must be declared there or setExecutor fails with a NullPointerException. Where one class
     * serves several names, each name gets its own instance.
     */
    private void registerCommands()
    {
		 //Default Commands
		 getCommand("info").setExecutor(new Info());
		 getCommand("playerinfo").setExecutor(new Info());
		 //System Commands
		 getCommand("fairybasic").setExecutor(new FairyBasic());
		 
		 getCommand("fly").setExecutor(new Fly());
		 getCommand("tpo").setExecutor(new Tpo());
		 getCommand("heal").setExecutor(new Heal());
		 getCommand("helpop").setExecutor(new Helpop());
		 getCommand("feed").setExecutor(new Feed());
		 getCommand("rules").setExecutor(new Rules());
		 getCommand("suicide").setExecutor(new Suicide());
		 getCommand("color").setExecutor(new Color());
		 getCommand("flyspeed").setExecutor(new FlySpeed());
		 getCommand("walkspeed").setExecutor(new WalkSpeed());
		 getCommand("setspawn").setExecutor(new Spawn());
		 getCommand("spawn").setExecutor(new Spawn());
		 getCommand("serverinfo").setExecutor(new ServerInfo());
		 getCommand("gmc").setExecutor(new PlayerGameMode());
		 getCommand("gms").setExecutor(new PlayerGameMode());
		 getCommand("gma").setExecutor(new PlayerGameMode());
		 getCommand("gmsp").setExecutor(new PlayerGameMode());
		 getCommand("tp").setExecutor(new Tp());
		 getCommand("tploc").setExecutor(new Tp());
		 getCommand("getpos").setExecutor(new GetPos());
		 getCommand("website").setExecutor(new Website());
		 getCommand("teamspeak").setExecutor(new TeamSpeak());
		 getCommand("notice").setExecutor(new Notice());
		 getCommand("vote").setExecutor(new Vote());
		 getCommand("staff").setExecutor(new Staff());
		 
		 
    }
    
    /**
     * Each listener is registered with this plugin as its owner, so Bukkit drops it when the
     * plugin is disabled.
     */
    private void registerEvents() 
    {
    	PluginManager pm = getServer().getPluginManager();
    	pm.registerEvents(new PlayerJoin(), this);
    	pm.registerEvents(new PlayerLeave(), this);
    	pm.registerEvents(new OpJoin(), this);
	}    
}
