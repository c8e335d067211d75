// Stand-in for the Bukkit API's World: a name, a spawn point and a clock that runs 20 ticks a second.
package org.bukkit;

public class World
{
	private final String name;
	private final long created = System.currentTimeMillis();
	private int spawnX, spawnY, spawnZ;

	public World(String name, int spawnX, int spawnY, int spawnZ)
	{
		this.name = name;
		setSpawnLocation(spawnX, spawnY, spawnZ);
	}

	public boolean setSpawnLocation(int x, int y, int z)
	{
		spawnX = x;
		spawnY = y;
		spawnZ = z;
		return true;
	}

	public Location getSpawnLocation()
	{
		return new Location(this, spawnX, spawnY, spawnZ);
	}

	/** Ticks since the world was made. */
	public long getFullTime()
	{
		return (System.currentTimeMillis() - created) / 50;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
