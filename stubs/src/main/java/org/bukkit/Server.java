// Stand-in for a Minecraft server that runs Bukkit plug-ins, and for the Bukkit API's Server.
// It loads one plug-in jar, then reads console lines from standard input until "stop" or the end
// of input: join <name>, quit <name>, op <name>, perm <name> <node>, state <name>,
// <name> /<command> [args] (a player types it), /<command> [args] (the console types it).
// One world, "world", spawn 0 64 0. A message to a player prints as "[<name>] <text>", to the
// console as "[console] <text>".
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	private final File folder;
	private final PrintStream out;
	private final CommandSender console;
	private final World world = new World("world", 0, 64, 0);
	private final PluginManager pluginManager = new PluginManager();
	/** Keyed by lower-case name and alias. */
	private final Map<String, PluginCommand> commands = new HashMap<>();
	/** Keyed by lower-case name, in the order they joined. */
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Set<String> operators = new HashSet<>();
	private final Map<String, Set<String>> nodes = new HashMap<>();
	private JavaPlugin plugin;

	/** A server whose plug-ins keep their data under folder/plugins, printing to out. */
	public Server(File folder, PrintStream out)
	{
		this.folder = folder;
		this.out = out;
		console = message -> out.println("[console] " + message);
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception
	{
		if (args.length != 1)
		{
			System.err.println("usage: java -jar bukkit-standin-1.0.jar <plug-in jar>");
			System.exit(2);
		}
		// The log, like a real server's console, goes to the same stream as the messages.
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		System.setErr(out);
		Server server = new Server(new File("."), out);
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		do
		{
			line = in.readLine();
		}
		while (server.console(line == null ? "stop" : line));
	}

	/**
	 * Loads a plug-in jar (or classes folder) as a server does: reads its plugin.yml, registers the
	 * commands it declares, creates the class that main: names and enables it.
	 */
	public void load(File jar) throws IOException, ReflectiveOperationException
	{
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
		URL yml = loader.findResource("plugin.yml");
		if (yml == null)
		{
			throw new IOException(jar + " holds no plugin.yml");
		}
		PluginDescriptionFile description;
		try (InputStream in = yml.openStream())
		{
			description = new PluginDescriptionFile(in);
		}
		description.getCommands().forEach((name, entry) -> {
			PluginCommand command = new PluginCommand(name, (String) entry.get("usage"));
			commands.put(name.toLowerCase(), command);
			for (Object alias : (List<?>) entry.getOrDefault("aliases", List.of()))
			{
				commands.putIfAbsent(String.valueOf(alias).toLowerCase(), command);
			}
		});
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(new File(folder, "plugins"), description.getName()), loader);
		plugin.onEnable();
	}

	/** Handles one console line; false once the server has stopped. */
	public boolean console(String line)
	{
		String[] words = line.trim().split("\\s+");
		if (words[0].startsWith("/"))
		{
			dispatch(console, line.trim().substring(1));
			return true;
		}
		if (words.length > 1 && words[1].startsWith("/"))
		{
			Player player = online(words[0]);
			if (player != null)
			{
				dispatch(player, line.substring(line.indexOf('/') + 1));
			}
			return true;
		}
		switch (words[0] + " " + words.length)
		{
			case "stop 1" -> {
				plugin.onDisable();
				return false;
			}
			case "join 2" -> join(words[1]);
			case "quit 2" -> quit(words[1]);
			case "op 2" -> {
				operators.add(words[1].toLowerCase());
				out.println("Made " + words[1] + " a server operator");
			}
			case "perm 3" -> {
				nodes.computeIfAbsent(words[1].toLowerCase(), key -> new HashSet<>()).add(words[2].toLowerCase());
				out.println("Granted " + words[2] + " to " + words[1]);
			}
			case "state 2" -> state(words[1]);
			case " 1" -> {
				// A blank line does nothing.
			}
			default -> out.println("The console's words: join <name>, quit <name>, op <name>, perm <name> <node>, state <name>, <name> /<command> [args], /<command> [args], stop");
		}
		return true;
	}

	private void join(String name)
	{
		if (players.containsKey(name.toLowerCase()))
		{
			out.println(name + " is online already");
			return;
		}
		Player player = new Player(name, new InetSocketAddress(InetAddress.getLoopbackAddress(), 50000 + players.size()), world.getSpawnLocation(), out,
				operators, nodes.computeIfAbsent(name.toLowerCase(), key -> new HashSet<>()));
		players.put(name.toLowerCase(), player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, ChatColor.YELLOW + name + " joined the game");
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null)
		{
			broadcastMessage(event.getJoinMessage());
		}
	}

	private void quit(String name)
	{
		Player player = online(name);
		if (player != null)
		{
			players.remove(name.toLowerCase());
			PlayerQuitEvent event = new PlayerQuitEvent(player, ChatColor.YELLOW + name + " left the game");
			pluginManager.callEvent(event);
			if (event.getQuitMessage() != null)
			{
				broadcastMessage(event.getQuitMessage());
			}
		}
	}

	private void state(String name)
	{
		Player p = online(name);
		if (p != null)
		{
			out.println("[state] " + p.getName() + ": health " + p.getHealth() + "/" + p.getMaxHealth() + ", food " + p.getFoodLevel()
					+ ", saturation " + p.getSaturation() + ", game mode " + p.getGameMode() + ", allow-flight " + p.getAllowFlight()
					+ ", flying " + p.isFlying() + ", fly speed " + p.getFlySpeed() + ", walk speed " + p.getWalkSpeed()
					+ ", location " + p.getLocation() + ", world spawn " + world.getSpawnLocation());
		}
	}

	private Player online(String name)
	{
		Player player = players.get(name.toLowerCase());
		if (player == null)
		{
			out.println("No player named " + name + " is online");
		}
		return player;
	}

	/** Runs a typed command; an executor's exception is reported to the sender and the server goes on. */
	private void dispatch(CommandSender sender, String typed)
	{
		String[] words = typed.trim().split("\\s+");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null)
		{
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try
		{
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		catch (RuntimeException e)
		{
			sender.sendMessage("An internal error occurred while attempting to perform this command: " + e);
		}
	}

	/** An exact online name, case ignored, else an online name that starts with it; null if none. */
	public Player getPlayer(String name)
	{
		Player exact = players.get(name.toLowerCase());
		if (exact != null)
		{
			return exact;
		}
		for (Player player : players.values())
		{
			if (player.getName().toLowerCase().startsWith(name.toLowerCase()))
			{
				return player;
			}
		}
		return null;
	}

	public PluginCommand getPluginCommand(String name)
	{
		return commands.get(name.toLowerCase());
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public Collection<Player> getOnlinePlayers()
	{
		return List.copyOf(players.values());
	}

	public String getMotd()
	{
		return "A Minecraft Server";
	}

	public int getMaxPlayers()
	{
		return 20;
	}

	/** Sends the message to every online player and to the console; returns how many players got it. */
	public int broadcastMessage(String message)
	{
		players.values().forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
		return players.size();
	}
}
