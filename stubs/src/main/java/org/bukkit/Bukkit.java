// Stand-in for the Bukkit API's Bukkit: static access to the running stand-in server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit
{
	private static Server server;

	private Bukkit()
	{
	}

	public static Server getServer()
	{
		return server;
	}

	/** Called by the server as it starts. */
	public static void setServer(Server server)
	{
		Bukkit.server = server;
	}

	public static Collection<Player> getOnlinePlayers()
	{
		return server.getOnlinePlayers();
	}

	public static String getMotd()
	{
		return server.getMotd();
	}

	public static int getMaxPlayers()
	{
		return server.getMaxPlayers();
	}

	public static int broadcastMessage(String message)
	{
		return server.broadcastMessage(message);
	}
}
