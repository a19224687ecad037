// Stand-in for a Bukkit server, not the real one: a console that loads plug-in jars the way a
// server does, then reads lines until "stop" or the end of input. See the README for its lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class ConsoleHost
{
    private final File baseDir;
    private final PrintStream out;
    private final Server server;
    private final Map<String, World> worlds = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();

    /** Plug-in data folders go to plugins/NAME/ under baseDir; everything shown goes to out. */
    public ConsoleHost(File baseDir, PrintStream out)
    {
        this.baseDir = baseDir;
        this.out = out;
        this.server = new Server(out);
        // Each new host replaces the server that Bukkit returns, unlike Bukkit, whose setServer
        // throws once a server has been set.
        Bukkit.server = server;
    }

    /** Loads a plug-in jar, or a folder of classes, by its plugin.yml, and enables it. */
    public void load(File jar) throws Exception
    {
        URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, ConsoleHost.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream())
        {
            description = new Yaml().load(in);
        }
        Map<String, PluginCommand> own = new HashMap<>();
        for (Object name : ((Map<?, ?>) description.getOrDefault("commands", Map.of())).keySet())
        {
            own.put(name.toString().toLowerCase(), new PluginCommand());
        }
        commands.putAll(own);
        ((Map<?, ?>) description.getOrDefault("permissions", Map.of())).forEach((name, permission) ->
                server.getPluginManager().addPermission(name.toString(), ((Map<?, ?>) permission).get("default")));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main").toString())
                .getDeclaredConstructor().newInstance();
        plugin.init(new File(baseDir, "plugins/" + description.get("name")), loader, own);
        plugins.add(plugin);
        plugin.onEnable();
    }

    private World world(String name)
    {
        return worlds.computeIfAbsent(name, key -> new World(key, out));
    }

    /** Runs the scheduler's due tasks, then one console line. */
    public void execute(String line) throws Exception
    {
        // Scheduled tasks run only here, before each console line, unlike a real server, which
        // runs them on its own tick twenty times a second.
        server.getScheduler().runDueTasks();
        String[] words = line.trim().split("\\s+");
        switch (words[0])
        {
            case "":
                return;
            case "join":
                // A joining player always starts at 0, 64, 0 in the world named world, unlike a
                // real server, which uses the world spawn or the player's saved position.
                Player joined = new Player(words[1], words.length > 2 ? words[2] : null, new Location(world("world"), 0, 64, 0), out);
                server.players.put(words[1].toLowerCase(), joined);
                server.getPluginManager().callEvent(new PlayerJoinEvent(joined));
                return;
            case "tp":
                Player moved = Bukkit.getPlayer(words[1]);
                World world = words.length > 5 ? world(words[5]) : moved.getWorld();
                moved.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
                return;
            case "op":
                Bukkit.getPlayer(words[1]).setOp(true);
                return;
            default:
                break;
        }
        int at = words[0].startsWith("/") ? 0 : 1;
        CommandSender sender = at == 0 ? server.console : Bukkit.getPlayer(words[0]);
        if (sender == null || words.length <= at || !words[at].startsWith("/"))
        {
            out.println("* not understood: " + line);
            return;
        }
        String label = words[at].substring(1).toLowerCase();
        PluginCommand command = commands.get(label);
        if (command == null)
        {
            sender.sendMessage("Unknown command");
            return;
        }
        command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
    }

    /** Disables every plug-in. */
    public void stop()
    {
        plugins.forEach(JavaPlugin::onDisable);
    }

    public static void main(String[] args) throws Exception
    {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        ConsoleHost host = new ConsoleHost(new File("."), out);
        for (String jar : args)
        {
            host.load(new File(jar));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine())
        {
            try
            {
                host.execute(line);
            }
            catch (Exception e)
            {
                out.println("* error: " + e);
            }
        }
        host.stop();
    }
}
