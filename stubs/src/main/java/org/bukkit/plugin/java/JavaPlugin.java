// Stand-in for the Bukkit API's JavaPlugin: the base of a plug-in's main class, which the stand-in
// server creates, hands its description, data folder and jar, and enables.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin
{
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private URLClassLoader jar;

	/** Called once by the server, before onEnable. */
	public final void init(Server server, PluginDescriptionFile description, File dataFolder, URLClassLoader jar)
	{
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
		this.jar = jar;
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public Server getServer()
	{
		return server;
	}

	public File getDataFolder()
	{
		return dataFolder;
	}

	/** The command of that name or alias; null for one that plugin.yml does not declare. */
	public PluginCommand getCommand(String name)
	{
		return server.getPluginCommand(name);
	}

	/** Copies a file of the plug-in's jar into the data folder; an existing one stays unless replace is set. */
	public void saveResource(String resourcePath, boolean replace)
	{
		URL resource = jar.findResource(resourcePath);
		if (resource == null)
		{
			throw new IllegalArgumentException("The plug-in's jar holds no " + resourcePath);
		}
		File target = new File(dataFolder, resourcePath);
		if (target.exists() && !replace)
		{
			return;
		}
		try (InputStream in = resource.openStream())
		{
			target.getParentFile().mkdirs();
			Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		catch (IOException e)
		{
			throw new IllegalStateException("Cannot save " + target, e);
		}
	}
}
