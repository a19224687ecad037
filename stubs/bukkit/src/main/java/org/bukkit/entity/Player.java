// Stand-in for Bukkit's Player, not the real one: a player of the console host. It prints what it
// is sent as "[NAME] text", and its health and potion effects as lines of their own.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player implements Entity, CommandSender
{
    private final String name;
    private final String customName;
    private final PrintStream out;
    private Location location;
    private double health = 20;
    private boolean op;

    public Player(String name, String customName, Location location, PrintStream out)
    {
        this.name = name;
        this.customName = customName;
        this.location = location;
        this.out = out;
    }

    public String getDisplayName()
    {
        return name;
    }

    public String getCustomName()
    {
        return customName;
    }

    public World getWorld()
    {
        return location.getWorld();
    }

    /** A fresh copy each call. */
    public Location getLocation()
    {
        return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
    }

    public void teleport(Location location)
    {
        this.location = location;
    }

    /** The other online players in this world within the box of those half sizes around this one. */
    public List<Entity> getNearbyEntities(double x, double y, double z)
    {
        List<Entity> nearby = new ArrayList<>();
        for (Player other : Bukkit.getOnlinePlayers())
        {
            if (other != this && other.getWorld() == getWorld()
                    && Math.abs(other.location.getX() - location.getX()) <= x
                    && Math.abs(other.location.getY() - location.getY()) <= y
                    && Math.abs(other.location.getZ() - location.getZ()) <= z)
            {
                nearby.add(other);
            }
        }
        return nearby;
    }

    public double getHealth()
    {
        return health;
    }

    public void setHealth(double health)
    {
        this.health = health;
        out.println("* " + name + " health " + health);
    }

    public boolean addPotionEffect(PotionEffect effect)
    {
        out.println("* " + name + " potion " + effect);
        return true;
    }

    public void setOp(boolean op)
    {
        this.op = op;
    }

    @Override
    public boolean hasPermission(String permission)
    {
        return Bukkit.getServer().getPluginManager().isPermitted(permission, op);
    }

    @Override
    public void sendMessage(String message)
    {
        out.println("[" + name + "] " + message);
    }
}
