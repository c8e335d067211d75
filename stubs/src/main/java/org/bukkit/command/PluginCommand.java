// Stand-in for the Bukkit API's PluginCommand: a command that plugin.yml declares, with its usage text.
package org.bukkit.command;

public class PluginCommand extends Command
{
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage)
	{
		super(name);
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}

	/** Runs the executor; when it returns false, sends the usage text with the typed label in it. */
	public boolean execute(CommandSender sender, String label, String[] args)
	{
		boolean done = executor != null && executor.onCommand(sender, this, label, args);
		if (!done && usage != null)
		{
			for (String line : usage.replace("<command>", label).split("\n"))
			{
				sender.sendMessage(line);
			}
		}
		return done;
	}
}
