/*
 * Holds the plugin's three YAML settings files and their loaded contents in one shared instance.
 * setup must run first: it fixes the three paths under the data folder, copies any missing file
 * out of the plugin jar, then loads all three. Each reload method rereads one file from disk and
 * replaces its loaded configuration. Each getter returns the last configuration loaded, or null
 * before setup.
 */
package com.WellaVik.FairyBasic;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The three settings files of the plugin's data folder: config.yml, messages.yml and commands.yml.
 * Each is copied from the plugin's jar when it is not there yet, and read again on reload.
 */
public class SettingsSystem
{
	private static final SettingsSystem instance = new SettingsSystem();

	private File configFile;
	private File messagesFile;
	private File commandsFile;
	private FileConfiguration config;
	private FileConfiguration messages;
	private FileConfiguration commands;

	public static SettingsSystem getInstance()
	{
		return instance;
	}

	public void setup(JavaPlugin plugin)
	{
		configFile = new File(plugin.getDataFolder(), "config.yml");
		messagesFile = new File(plugin.getDataFolder(), "messages.yml");
		commandsFile = new File(plugin.getDataFolder(), "commands.yml");
		for (File file : new File[] {configFile, messagesFile, commandsFile})
		{
			if (!file.exists())
			{
				// Passing false keeps a file that is already there, so an administrator's edits
				// survive a restart.
				plugin.saveResource(file.getName(), false);
			}
		}
		reloadConfig();
		reloadmessages();
		reloadcommands();
	}

	public FileConfiguration getConfig()
	{
		return config;
	}

	public FileConfiguration getmesssages()
	{
		return messages;
	}

	public FileConfiguration getcommands()
	{
		return commands;
	}

	public void reloadConfig()
	{
		config = YamlConfiguration.loadConfiguration(configFile);
	}

	public void reloadmessages()
	{
		messages = YamlConfiguration.loadConfiguration(messagesFile);
	}

	public void reloadcommands()
	{
		commands = YamlConfiguration.loadConfiguration(commandsFile);
	}
}
