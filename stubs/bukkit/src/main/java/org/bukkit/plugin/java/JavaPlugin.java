// Stand-in for Bukkit's JavaPlugin, not the real one: a plug-in's main class, its commands and its
// config.yml in plugins/<name>/.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin
{
    private File configFile;
    private ClassLoader loader;
    private Map<String, PluginCommand> commands;
    private FileConfiguration config;

    /** Called by the console host before onEnable, with the commands plugin.yml declares. */
    public final void init(File dataFolder, ClassLoader loader, Map<String, PluginCommand> commands)
    {
        this.configFile = new File(dataFolder, "config.yml");
        this.loader = loader;
        this.commands = commands;
    }

    public void onEnable()
    {
    }

    public void onDisable()
    {
    }

    /** Null for a name plugin.yml does not declare. */
    public PluginCommand getCommand(String name)
    {
        return commands.get(name.toLowerCase());
    }

    @Override
    public FileConfiguration getConfig()
    {
        if (config == null)
        {
            reloadConfig();
        }
        return config;
    }

    @Override
    public void reloadConfig()
    {
        try (InputStream defaults = loader.getResourceAsStream("config.yml"))
        {
            Map<?, ?> values = null;
            if (configFile.exists())
            {
                try (InputStream in = new FileInputStream(configFile))
                {
                    values = new Yaml().load(in);
                }
            }
            config = new FileConfiguration(values, defaults == null ? null : new Yaml().load(defaults));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes the jar's config.yml to plugins/<name>/config.yml, only when none is there. */
    public void saveDefaultConfig()
    {
        if (configFile.exists())
        {
            return;
        }
        try (InputStream in = loader.getResourceAsStream("config.yml"))
        {
            configFile.getParentFile().mkdirs();
            Files.copy(in, configFile.toPath());
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
