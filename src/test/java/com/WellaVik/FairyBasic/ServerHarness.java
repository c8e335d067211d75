package com.WellaVik.FairyBasic;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Loads the plug-in from target/classes the way the stand-in server loads its jar (plugin.yml, the
 * main class, onEnable), in a temporary working folder, and runs console lines against it.
 */
abstract class ServerHarness
{
	@TempDir
	File folder;
	final ByteArrayOutputStream output = new ByteArrayOutputStream();
	Server server;

	@BeforeEach
	void start() throws Exception
	{
		server = new Server(folder, new PrintStream(output, true, StandardCharsets.UTF_8));
		server.load(new File("target/classes"));
	}

	/** Runs console lines, as typed at the server's console, and returns all they printed. */
	String run(String... lines)
	{
		output.reset();
		for (String line : lines)
		{
			server.console(line);
		}
		return output.toString(StandardCharsets.UTF_8);
	}

	Player player(String name)
	{
		return server.getPlayer(name);
	}

	Path data(String file)
	{
		return folder.toPath().resolve("plugins/FairyBasic/" + file);
	}

	/** Edits a settings file of the data folder on disk, as an administrator would. */
	void edit(String file, String from, String to) throws IOException
	{
		String text = Files.readString(data(file));
		if (!text.contains(from))
		{
			throw new IllegalArgumentException(file + " holds no " + from);
		}
		Files.writeString(data(file), text.replace(from, to));
	}
}
