// Stand-in for Bukkit's Server, not the real one: the online players, the console, the plug-in
// manager and the scheduler of the console host.
package org.bukkit;

import java.io.PrintStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Server
{
    final ConsoleCommandSender console;
    /** Online players by lower-case name, in the order they joined. */
    final Map<String, Player> players = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();

    Server(PrintStream out)
    {
        console = new ConsoleCommandSender(out);
    }

    public PluginManager getPluginManager()
    {
        return pluginManager;
    }

    public BukkitScheduler getScheduler()
    {
        return scheduler;
    }
}
