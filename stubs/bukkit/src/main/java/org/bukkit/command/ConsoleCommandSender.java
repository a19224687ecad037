// Stand-in for Bukkit's ConsoleCommandSender, not the real one: prints what it is sent as
// "[console] text" and has every permission.
package org.bukkit.command;

import java.io.PrintStream;

public class ConsoleCommandSender implements CommandSender
{
    private final PrintStream out;

    public ConsoleCommandSender(PrintStream out)
    {
        this.out = out;
    }

    @Override
    public void sendMessage(String message)
    {
        out.println("[console] " + message);
    }

    @Override
    public boolean hasPermission(String name)
    {
        return true;
    }
}
