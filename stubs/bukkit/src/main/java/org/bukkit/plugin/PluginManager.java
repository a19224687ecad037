// Stand-in for Bukkit's PluginManager, not the real one: the registered event handlers and the
// permission defaults that plugin.yml declares.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager
{
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
    private final Map<String, String> permissionDefaults = new HashMap<>();

    /** Registers every @EventHandler method of the listener's class, private and static ones too. */
    public void registerEvents(Listener listener, Plugin plugin)
    {
        for (Method method : listener.getClass().getDeclaredMethods())
        {
            if (method.isAnnotationPresent(EventHandler.class))
            {
                method.setAccessible(true);
                handlers.add(Map.entry(listener, method));
            }
        }
    }

    /** Hands the event to every registered handler that takes its type. */
    public void callEvent(Object event) throws ReflectiveOperationException
    {
        for (Map.Entry<Listener, Method> handler : handlers)
        {
            Method method = handler.getValue();
            if (method.getParameterTypes()[0].isInstance(event))
            {
                method.invoke(Modifier.isStatic(method.getModifiers()) ? null : handler.getKey(), event);
            }
        }
    }

    /** defaultValue as plugin.yml gives it: true, false, op or not op. */
    public void addPermission(String name, Object defaultValue)
    {
        permissionDefaults.put(name, String.valueOf(defaultValue));
    }

    /** A permission plugin.yml does not declare is for operators only. */
    public boolean isPermitted(String name, boolean op)
    {
        switch (permissionDefaults.getOrDefault(name, "op"))
        {
            case "true":
                return true;
            case "false":
                return false;
            case "not op":
                return !op;
            default:
                return op;
        }
    }
}
