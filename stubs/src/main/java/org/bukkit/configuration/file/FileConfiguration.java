// Stand-in for the Bukkit API's FileConfiguration: the top-level keys of a settings file.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FileConfiguration
{
	protected final Map<String, Object> values;

	protected FileConfiguration(Map<String, Object> values)
	{
		this.values = values;
	}

	/** Any value's string form, so "Fly: true" gives "true"; null if absent. */
	public String getString(String path)
	{
		Object value = values.get(path);
		return value == null ? null : String.valueOf(value);
	}

	/** The string forms of a list's items; empty if absent or not a list. */
	public List<String> getStringList(String path)
	{
		List<String> list = new ArrayList<>();
		if (values.get(path) instanceof List<?> items)
		{
			items.forEach(item -> list.add(String.valueOf(item)));
		}
		return list;
	}
}
