// Stand-in for the Bukkit API's PluginDescriptionFile: what a plug-in's plugin.yml says of it.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile
{
	private final Map<String, Object> map;

	public PluginDescriptionFile(InputStream stream)
	{
		map = new Yaml().load(stream);
	}

	public String getName()
	{
		return String.valueOf(map.get("name"));
	}

	public String getVersion()
	{
		return String.valueOf(map.get("version"));
	}

	@SuppressWarnings("unchecked")
	public List<String> getAuthors()
	{
		return (List<String>) map.getOrDefault("authors", List.of());
	}

	/** The class the server creates and enables. */
	public String getMain()
	{
		return String.valueOf(map.get("main"));
	}

	/** Each command's name, with its description, aliases and usage. */
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands()
	{
		return (Map<String, Map<String, Object>>) map.getOrDefault("commands", Map.of());
	}
}
