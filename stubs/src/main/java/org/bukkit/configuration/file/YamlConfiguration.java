// Stand-in for the Bukkit API's YamlConfiguration: a settings file read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration
{
	private YamlConfiguration(Map<String, Object> values)
	{
		super(values);
	}

	/** Reads the file; one that is missing, empty or unreadable gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file)
	{
		Map<String, Object> values = null;
		try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8))
		{
			values = new Yaml().load(reader);
		}
		catch (IOException e)
		{
			System.err.println("Cannot load " + file + ": " + e);
		}
		return new YamlConfiguration(values == null ? new LinkedHashMap<>() : values);
	}
}
