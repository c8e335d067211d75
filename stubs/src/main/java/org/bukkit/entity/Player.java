// Stand-in for the Bukkit API's Player: an online player of the stand-in server, whose messages
// print as "[<name>] <text>".
package org.bukkit.entity;

import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
	private final String name;
	private final InetSocketAddress address;
	private final PrintStream out;
	/** Shared with the server, which fills them from the console's op and perm lines, lower case. */
	private final Set<String> operators, nodes;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight, flying;
	private float flySpeed = 0.1f, walkSpeed = 0.2f, saturation = 5;
	private double health = 20;
	private int foodLevel = 20;

	public Player(String name, InetSocketAddress address, Location location, PrintStream out, Set<String> operators, Set<String> nodes)
	{
		this.name = name;
		this.address = address;
		this.location = location;
		this.out = out;
		this.operators = operators;
		this.nodes = nodes;
	}

	@Override
	public void sendMessage(String message)
	{
		out.println("[" + name + "] " + message);
	}

	public boolean isOp()
	{
		return operators.contains(name.toLowerCase());
	}

	/** True for an operator or a granted node, case ignored. */
	public boolean hasPermission(String node)
	{
		return isOp() || nodes.contains(node.toLowerCase());
	}

	public Player getPlayer()
	{
		return this;
	}

	public String getName()
	{
		return name;
	}

	public String getDisplayName()
	{
		return name;
	}

	public InetSocketAddress getAddress()
	{
		return address;
	}

	public GameMode getGameMode()
	{
		return gameMode;
	}

	public void setGameMode(GameMode gameMode)
	{
		this.gameMode = gameMode;
	}

	public boolean getAllowFlight()
	{
		return allowFlight;
	}

	/** Taking flight away also ends a flight. */
	public void setAllowFlight(boolean allowFlight)
	{
		this.allowFlight = allowFlight;
		flying &= allowFlight;
	}

	public boolean isFlying()
	{
		return flying;
	}

	public float getFlySpeed()
	{
		return flySpeed;
	}

	public void setFlySpeed(float flySpeed)
	{
		this.flySpeed = flySpeed;
	}

	public float getWalkSpeed()
	{
		return walkSpeed;
	}

	public void setWalkSpeed(float walkSpeed)
	{
		this.walkSpeed = walkSpeed;
	}

	public Location getLocation()
	{
		return location;
	}

	public World getWorld()
	{
		return location.getWorld();
	}

	public boolean teleport(Location location)
	{
		this.location = location;
		return true;
	}

	public boolean teleport(Player destination)
	{
		return teleport(destination.getLocation());
	}

	public double getHealth()
	{
		return health;
	}

	/** Refuses a value outside 0 to the maximum health. */
	public void setHealth(double health)
	{
		if (health < 0 || health > getMaxHealth())
		{
			throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth() + ", not " + health);
		}
		this.health = health;
	}

	public double getMaxHealth()
	{
		return 20;
	}

	public int getFoodLevel()
	{
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel)
	{
		this.foodLevel = foodLevel;
	}

	public float getSaturation()
	{
		return saturation;
	}

	public void setSaturation(float saturation)
	{
		this.saturation = saturation;
	}

	/** No experience is ever gained on the stand-in server. */
	public float getExp()
	{
		return 0;
	}

	/** No bed is ever slept in on the stand-in server. */
	public Location getBedSpawnLocation()
	{
		return null;
	}

	public long getPlayerTime()
	{
		return getWorld().getFullTime();
	}
}
