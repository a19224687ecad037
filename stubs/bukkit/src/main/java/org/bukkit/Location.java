// Stand-in for Bukkit's Location, not the real one: a point in a world.
package org.bukkit;

public class Location
{
    private final World world;
    private final double x;
    private double y;
    private final double z;

    public Location(World world, double x, double y, double z)
    {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld()
    {
        return world;
    }

    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }

    public void setY(double y)
    {
        this.y = y;
    }

    public double getZ()
    {
        return z;
    }

    /**
     * Measures across worlds too, unlike Bukkit's Location, which throws IllegalArgumentException
     * when the worlds differ.
     */
    public double distance(Location other)
    {
        return Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2));
    }

    @Override
    public String toString()
    {
        return world.getName() + " " + x + " " + y + " " + z;
    }
}
