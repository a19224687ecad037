// Stand-in for Bukkit's Bukkit class, not the real one: static access to the one running Server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public final class Bukkit
{
    static Server server;

    private Bukkit()
    {
    }

    public static Server getServer()
    {
        return server;
    }

    public static ConsoleCommandSender getConsoleSender()
    {
        return server.console;
    }

    /** The online player of that name, ignoring case; null when there is none. */
    public static Player getPlayer(String name)
    {
        return server.players.get(name.toLowerCase());
    }

    public static Collection<? extends Player> getOnlinePlayers()
    {
        return server.players.values();
    }

    /** Sends the message to every online player and to the console. */
    public static int broadcastMessage(String message)
    {
        server.players.values().forEach(player -> player.sendMessage(message));
        server.console.sendMessage(message);
        return server.players.size();
    }
}
