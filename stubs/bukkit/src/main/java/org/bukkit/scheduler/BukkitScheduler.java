// Stand-in for Bukkit's BukkitScheduler, not the real one: a delayed task runs on the console
// host's thread, at the first line it reads once ticks x 50 ms have passed.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler
{
    private final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
    private int lastId;

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay)
    {
        tasks.add(Map.entry(System.currentTimeMillis() + delay * 50, task));
        return ++lastId;
    }

    public void runDueTasks()
    {
        long now = System.currentTimeMillis();
        for (Map.Entry<Long, Runnable> task : new ArrayList<>(tasks))
        {
            if (task.getKey() <= now)
            {
                tasks.remove(task);
                task.getValue().run();
            }
        }
    }
}
