// Stand-in for Bukkit's World, not the real one: a named world whose effects the console prints.
package org.bukkit;

import java.io.PrintStream;

public class World
{
    private final String name;
    private final PrintStream out;

    World(String name, PrintStream out)
    {
        this.name = name;
        this.out = out;
    }

    public String getName()
    {
        return name;
    }

    public void playEffect(Location location, Effect effect, int data)
    {
        out.println("* effect " + effect + " at " + location);
    }
}
