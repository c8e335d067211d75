// Stand-in for the Bukkit API's Command.
package org.bukkit.command;

public class Command
{
	private final String name;

	public Command(String name)
	{
		this.name = name;
	}

	/** The registered name, also when an alias was typed. */
	public String getName()
	{
		return name;
	}
}
