/*
 * Serves as the plugin's entry point. On enable it registers one executor per emote command and an
 * event listener, then loads the emote texts, the puke range, the slap damage and the cooldown
 * from config.yml into static fields that other code reads through static getters. loadSettings
 * runs once during onEnable, and reloadSettings repeats the same pipeline on demand after
 * re-reading the file from disk. Each message moves through fixed stages in order: the raw string
 * from config, then '&' codes translated by colorize, then a frame of red bold markers around a
 * white body. The static plugin reference is set at the start of onEnable and cleared in
 * onDisable, and reloadSettings depends on it being set.
 */
package zallerex;

import emotes.EmoteMain;
import emotes.HugAllCommand;
import emotes.HugCommand;
import emotes.KissAllCommand;
import emotes.KissCommand;
import emotes.PokeAllCommand;
import emotes.PokeCommand;
import emotes.PukeCommand;
import emotes.SlapAllCommand;
import emotes.SlapCommand;
import zallerex.emotes.commands.HighfiveAllCommand;
import zallerex.emotes.commands.HighfiveCommand;
import zallerex.emotes.commands.LickAllCommand;
import zallerex.emotes.commands.LickCommand;
import zallerex.emotes.commands.PunchAllCommand;
import zallerex.emotes.commands.PunchCommand;
import zallerex.emotes.commands.SalutAllCommand;
import zallerex.emotes.commands.SalutCommand;
import zallerex.emotes.commands.WinkAllCommand;
import zallerex.emotes.commands.WinkCommand;

import java.util.Iterator;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Keeps all settings in static fields so every command executor reads the same values without
 * holding a reference to this instance; the instance itself is reachable only through the static
 * plugin field.
 */
public final class ZallerexPlugin extends JavaPlugin
{
    /**
     * Set at the start of onEnable and cleared in onDisable, so it is null before enable and after
     * disable; reloadSettings, registerEvents and loadSettings all dereference it.
     */
    private static Plugin plugin;
    /**
     * Joined into prefix when the class is initialized, so prefix keeps this text for the whole
     * run; getVersion returns it with its trailing space.
     */
    private static final String version = "1.0.1.4 ";
    /**
     * Ends in RESET so text appended after it starts from default formatting; it is used in the
     * console lines of onEnable and onDisable and is returned by getPrefix.
     */
    private static final String prefix = ChatColor.GOLD+"Zallerex "+version+": "+ChatColor.RESET;
    /**
     * Placed between prefix and a status word in the console lines, where the status color follows
     * directly, for example GREEN before "was loaded".
     */
    private static final String authorTag = ChatColor.AQUA+"by"+" Quillfen ";

    //text sent to the target
    private static String kissMessage;
    private static String hugMessage;
    private static String slapMessage;
    private static String pukeMessage;
    private static String pokeMessage;
    private static String lickMessage;
    private static String winkMessage;
    private static String punchMessage;
    private static String salutMessage;

    //execute text by player
    private static String kissExecutorMessage;
    private static String kissallExecutorMessage;
    private static String hugExecutorMessage;
    private static String hugallExecutorMessage;

    /**
     * Read from the *_executer_message keys, spelled "executer", so the keys in config.yml must
     * use that spelling; unlike the kiss, hug and slap group, these fields are colorized as they
     * are read.
     */
    private static String lickExecuterMessage;
    private static String winkExecuterMessage;
    private static String punchExecuterMessage;

    private static String winkallExecuterMessage;
    private static String lickallExecuterMessage;
    private static String punchallExecuterMessage;

    private static String slapExecutorMessage;
    private static String slapallExecutorMessage;
    private static String pukeExecutorMessage;
    private static String pokeExecutorMessage;
    private static String pokeallExecutorMessage;

    // Self error
    private static String selfError;

    /**
     * Read from highfive_execute_message, spelled "execute", like the two salut fields below.
     */
    private static String highfiveExecuteMessage;

    private static String highfiveMessage;
    private static String extraHighfiveMessage;
    private static String extraHighfiveExecuteMessage;
    private static String salutExecuteMessage;
    private static String extraSalutMessage;
    private static String extraSalutExecuteMessage;

    private static double unusedDouble;
    /**
     * Holds the raw puke_range integer; neither load path scales or clamps it.
     */
    private static int pukeRange;
    /**
     * Holds the raw slap_damage value; isSlapDamageEnabled derives on or off from its sign.
     */
    private static double slapDamage;
    private static boolean rangeDisabled;
    private static boolean unusedFlag;
    /**
     * After either load it holds ticks, not the seconds written in config.yml, because both load
     * paths multiply the value by 20.
     */
    private static long cooldown;

    /**
     * Not read from config and not touched by loadSettings or reloadSettings, so a reload leaves
     * the current value in place; only setHidden changes it.
     */
    private static boolean hidden = false;
    private static Map valueMap;

    private static void placeholder()
    {
    }

    private static boolean isNotSet()
    {
        return false;
    }

    @Override
    public final void onEnable()
    {
        // Must run first, because registerEvents below passes plugin and loadSettings calls
        // plugin.getConfig(); moving this line later would pass null to registerEvents or throw
        // inside loadSettings.
        plugin = this;

        //register commands
        getCommand("highfive").setExecutor(new HighfiveCommand());
        // Each command name must be declared in plugin.yml, because getCommand returns null for an
        // undeclared name and setExecutor would then throw and abort the enable; each command gets
        // its own executor instance.
        getCommand("pokeall").setExecutor(new PokeAllCommand());
        getCommand("poke").setExecutor(new PokeCommand());
        getCommand("puke").setExecutor(new PukeCommand());
        getCommand("kiss").setExecutor(new KissCommand());
        getCommand("slap").setExecutor(new SlapCommand());
        getCommand("hug").setExecutor(new HugCommand());
        getCommand("kissall").setExecutor(new KissAllCommand());
        getCommand("slapall").setExecutor(new SlapAllCommand());
        getCommand("hugall").setExecutor(new HugAllCommand());
        getCommand("zallerex").setExecutor(new EmoteMain());
        getCommand("lick").setExecutor(new LickCommand());
        getCommand("wink").setExecutor(new WinkCommand());
        getCommand("punch").setExecutor(new PunchCommand());
        getCommand("lickall").setExecutor(new LickAllCommand());
        getCommand("punchall").setExecutor(new PunchAllCommand());
        getCommand("winkall").setExecutor(new WinkAllCommand());
        getCommand("salut").setExecutor(new SalutCommand());
        getCommand("salutall").setExecutor(new SalutAllCommand());
        getCommand("highfive").setExecutor(new HighfiveCommand());
        getCommand("highfiveall").setExecutor(new HighfiveAllCommand());

        // This is a separate EmoteMain instance from the /zallerex executor above, so instance fields
        // are not shared between the listener and the command handler.
        Bukkit.getServer().getPluginManager().registerEvents(new EmoteMain(), plugin);
        // Built only from constants, so it can be sent before the config is loaded.
        Bukkit.getConsoleSender().sendMessage(prefix + authorTag + ChatColor.GREEN + "was loaded");

        // Writes the bundled config.yml to the data folder only when no file exists there, so an
        // edited file is kept; it must come before loadSettings so that a first run reads the
        // default values.
        saveDefaultConfig();
        // Fills every static message and number field; until this line the getters return null or
        // zero.
        loadSettings();

        super.onEnable();
    }

    private static void iterateEntries(Map map)
    {
        Iterator i = map.entrySet().iterator();
        while (i.hasNext())
        {
            Map.Entry entry = (Map.Entry) i.next();
            entry.getKey();
            entry.getValue();
        }
    }

    @Override
    public final void onDisable()
    {
        // After this, getPlugin returns null, and a later call to reloadSettings would throw a
        // NullPointerException at plugin.reloadConfig().
        plugin = null;

        Bukkit.getConsoleSender().sendMessage(prefix + authorTag + ChatColor.RED + "was unloaded");

        super.onDisable();
    }

    /**
     * Returns the enabled instance; it returns null before onEnable has run and after onDisable.
     */
    public static Plugin getPlugin()
    {
        return plugin;
    }

    /**
     * Reads each key, colorizes it, then frames it, with every field assigned fresh from config
     * before it is framed, so each message is framed exactly once per load; getConfig() and
     * plugin.getConfig() here refer to the same object because onEnable has already set plugin to
     * this.
     */
    private void loadSettings()
    {
        //getting values from config.yml
        ZallerexPlugin.kissMessage = getConfig().getString("kiss_message");
        ZallerexPlugin.hugMessage = getConfig().getString("hug_message");
        ZallerexPlugin.slapMessage = getConfig().getString("slap_message");
        ZallerexPlugin.pukeMessage = getConfig().getString("puke_message");
        ZallerexPlugin.pukeRange = getConfig().getInt("puke_range");
        ZallerexPlugin.slapDamage = getConfig().getDouble("slap_damage");
        ZallerexPlugin.pokeMessage = getConfig().getString("poke_message");
        // cooldown
        ZallerexPlugin.cooldown = getConfig().getLong("cooldown");
        // The lick, wink, punch, salut and highfive fields are colorized as they are read, while
        // the kiss, hug, slap, puke and poke group is read raw and colorized in the block below;
        // either way colorize runs before the frame is added.
        ZallerexPlugin.lickMessage = colorize(plugin.getConfig().getString("lick_message"));
        ZallerexPlugin.lickExecuterMessage = colorize(plugin.getConfig().getString("lick_executer_message"));
        ZallerexPlugin.lickallExecuterMessage = colorize(plugin.getConfig().getString("lickall_executer_message"));
        ZallerexPlugin.winkMessage = colorize(plugin.getConfig().getString("wink_message"));
        ZallerexPlugin.winkExecuterMessage = colorize(plugin.getConfig().getString("wink_executer_message"));
        ZallerexPlugin.winkallExecuterMessage = colorize(plugin.getConfig().getString("winkall_executer_message"));
        ZallerexPlugin.punchMessage = colorize(plugin.getConfig().getString("punch_message"));
        ZallerexPlugin.punchExecuterMessage = colorize(plugin.getConfig().getString("punch_executer_message"));
        ZallerexPlugin.punchallExecuterMessage = colorize(plugin.getConfig().getString("punchall_executer_message"));
        ZallerexPlugin.salutMessage = colorize(plugin.getConfig().getString("salut_message"));
        ZallerexPlugin.salutExecuteMessage = colorize(plugin.getConfig().getString("salut_execute_message"));
        ZallerexPlugin.highfiveMessage = colorize(plugin.getConfig().getString("highfive_message"));
        ZallerexPlugin.highfiveExecuteMessage = colorize(plugin.getConfig().getString("highfive_execute_message"));
        // selfError is colorized below but never framed, so it is sent without markers.
        ZallerexPlugin.selfError = getConfig().getString("self_error");
        ZallerexPlugin.kissExecutorMessage = getConfig().getString("kiss_executor_message");
        ZallerexPlugin.kissallExecutorMessage = getConfig().getString("kissall_executor_message");
        ZallerexPlugin.hugExecutorMessage = getConfig().getString("hug_executor_message");
        ZallerexPlugin.hugallExecutorMessage = getConfig().getString("hugall_executor_message");
        ZallerexPlugin.slapExecutorMessage = getConfig().getString("slap_executor_message");
        ZallerexPlugin.slapallExecutorMessage = getConfig().getString("slapall_executor_message");
        ZallerexPlugin.pukeExecutorMessage = getConfig().getString("puke_executor_message");
        ZallerexPlugin.pokeExecutorMessage = getConfig().getString("poke_executor_message");
        ZallerexPlugin.pokeallExecutorMessage = getConfig().getString("pokeall_executor_message");
        ////Modifying and colorizing strings////
        ZallerexPlugin.kissMessage = colorize(ZallerexPlugin.kissMessage);
        ZallerexPlugin.hugMessage = colorize(ZallerexPlugin.hugMessage);
        ZallerexPlugin.slapMessage = colorize(ZallerexPlugin.slapMessage);
        ZallerexPlugin.pukeMessage = colorize(ZallerexPlugin.pukeMessage);
        ZallerexPlugin.pokeMessage = colorize(ZallerexPlugin.pokeMessage);
        ZallerexPlugin.kissExecutorMessage = colorize(ZallerexPlugin.kissExecutorMessage);
        ZallerexPlugin.kissallExecutorMessage = colorize(ZallerexPlugin.kissallExecutorMessage);
        ZallerexPlugin.hugExecutorMessage = colorize(ZallerexPlugin.hugExecutorMessage);
        ZallerexPlugin.hugallExecutorMessage = colorize(ZallerexPlugin.hugallExecutorMessage);
        ZallerexPlugin.slapExecutorMessage = colorize(ZallerexPlugin.slapExecutorMessage);
        ZallerexPlugin.slapallExecutorMessage = colorize(ZallerexPlugin.slapallExecutorMessage);
        ZallerexPlugin.pukeExecutorMessage = colorize(ZallerexPlugin.pukeExecutorMessage);
        ZallerexPlugin.pokeExecutorMessage = colorize(ZallerexPlugin.pokeExecutorMessage);
        ZallerexPlugin.pokeallExecutorMessage = colorize(ZallerexPlugin.pokeallExecutorMessage);
        ZallerexPlugin.selfError = colorize(ZallerexPlugin.selfError);
        //in seconds*20!
        ZallerexPlugin.cooldown = cooldown * 20;
        if(pukeRange == 0)
        {
            rangeDisabled = false;
        }

        unusedFlag = false;

        // Frames the body as red bold marker, RESET, WHITE, user text, then red bold marker; RESET
        // clears the bold so the body is plain white unless the user's own codes, which come after
        // WHITE, override it. For example, "&ehas kissed you" ends up yellow between two red bold
        // heart groups.
        kissMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + kissMessage +  ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 ";
        hugMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + hugMessage +  ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 ";
        // The marker depends on the emote: kiss, hug, lick and wink share one marker, slap and
        // punch share a second, puke uses a third, and poke, salut and highfive use a fourth.
        slapMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ☣☣☣ " + ChatColor.RESET + ChatColor.WHITE + slapMessage +  ChatColor.RED+""+ChatColor.BOLD+"" + " ☣☣☣ ";
        pukeMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ⚠⚠⚠ " + ChatColor.RESET + ChatColor.WHITE + pukeMessage +  ChatColor.RED+""+ChatColor.BOLD+"" + " ⚠⚠⚠ ";
        pokeMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ " + ChatColor.RESET + ChatColor.WHITE + pokeMessage +  ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ ";
        lickMessage = ChatColor.RED +""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.lickMessage + ChatColor.RED+""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 ";
        lickExecuterMessage = ChatColor.RED +""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.lickExecuterMessage + ChatColor.RED+""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 ";
        lickallExecuterMessage = ChatColor.RED +""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.lickallExecuterMessage + ChatColor.RED+""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 ";
        winkMessage = ChatColor.RED +""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.winkMessage + ChatColor.RED+""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 ";
        winkExecuterMessage = ChatColor.RED +""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.winkExecuterMessage + ChatColor.RED+""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 ";
        winkallExecuterMessage = ChatColor.RED +""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.winkallExecuterMessage + ChatColor.RED+""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 ";
        punchMessage = ChatColor.RED +""+ ChatColor.BOLD+""+ " ☣☣☣ " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.punchMessage + ChatColor.RED+""+ ChatColor.BOLD+""+ " ☣☣☣ ";
        punchExecuterMessage = ChatColor.RED +""+ ChatColor.BOLD+""+ " ☣☣☣ " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.punchExecuterMessage + ChatColor.RED+""+ ChatColor.BOLD+""+ " ☣☣☣ ";
        punchallExecuterMessage = ChatColor.RED +""+ ChatColor.BOLD+""+ " ☣☣☣ " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.punchallExecuterMessage + ChatColor.RED+""+ ChatColor.BOLD+""+ " ☣☣☣ ";
        // Executor messages get the same frame as the matching target messages, so sender and
        // target see the same marker for an emote.
        kissExecutorMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + kissExecutorMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 ";
        kissallExecutorMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + kissallExecutorMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 ";
        hugExecutorMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + hugExecutorMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 ";
        hugallExecutorMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + hugallExecutorMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 ";
        slapExecutorMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ☣☣☣ " + ChatColor.RESET + ChatColor.WHITE + slapExecutorMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ☣☣☣ ";
        slapallExecutorMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ☣☣☣ " + ChatColor.RESET + ChatColor.WHITE + slapallExecutorMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ☣☣☣ ";
        pukeExecutorMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ⚠⚠⚠ " + ChatColor.RESET + ChatColor.WHITE + pukeExecutorMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ⚠⚠⚠ ";
        pokeExecutorMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ " + ChatColor.RESET + ChatColor.WHITE + pokeExecutorMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ ";
        pokeallExecutorMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ " + ChatColor.RESET + ChatColor.WHITE + pokeallExecutorMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ ";
        salutMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ " + ChatColor.RESET + ChatColor.WHITE + salutMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ ";
        salutExecuteMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ " + ChatColor.RESET + ChatColor.WHITE + salutExecuteMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ ";
        highfiveMessage= ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ " + ChatColor.RESET + ChatColor.WHITE + highfiveMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ ";
        highfiveExecuteMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ " + ChatColor.RESET + ChatColor.WHITE +    highfiveExecuteMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ ";
    }

    /**
     * Static so it can be called without an instance, but it needs onEnable to have run so that
     * plugin is non-null. reloadConfig discards the in-memory config and re-reads config.yml from
     * disk, and the same read, colorize and frame stages then run again. Commands, listeners and
     * hidden are left as they are.
     */
    public static void reloadSettings()
    {
        plugin.reloadConfig();

        ZallerexPlugin.kissMessage = plugin.getConfig().getString("kiss_message");
        ZallerexPlugin.hugMessage = plugin.getConfig().getString("hug_message");
        ZallerexPlugin.slapMessage = plugin.getConfig().getString("slap_message");
        ZallerexPlugin.pukeMessage = plugin.getConfig().getString("puke_message");
        ZallerexPlugin.pukeRange = plugin.getConfig().getInt("puke_range");
        ZallerexPlugin.slapDamage = plugin.getConfig().getDouble("slap_damage");
        ZallerexPlugin.pokeMessage = plugin.getConfig().getString("poke_message");
        // Reads the raw seconds again before the ×20 step further down, so repeated reloads do not
        // compound: cooldown: 3 gives 60 on every reload, never 1200.
        ZallerexPlugin.cooldown = plugin.getConfig().getLong("cooldown");
        ZallerexPlugin.salutMessage = colorize(plugin.getConfig().getString("salut_message"));
        ZallerexPlugin.salutExecuteMessage = colorize(plugin.getConfig().getString("salut_execute_message"));
        ZallerexPlugin.highfiveMessage = colorize(plugin.getConfig().getString("highfive_message"));
        ZallerexPlugin.highfiveExecuteMessage = colorize(plugin.getConfig().getString("highfive_execute_message"));
        ZallerexPlugin.lickMessage = colorize(plugin.getConfig().getString("lick_message"));
        ZallerexPlugin.lickExecuterMessage = colorize(plugin.getConfig().getString("lick_executer_message"));
        ZallerexPlugin.lickallExecuterMessage = colorize(plugin.getConfig().getString("lickall_executer_message"));
        ZallerexPlugin.winkMessage = colorize(plugin.getConfig().getString("wink_message"));
        ZallerexPlugin.winkExecuterMessage = colorize(plugin.getConfig().getString("wink_executer_message"));
        ZallerexPlugin.winkallExecuterMessage = colorize(plugin.getConfig().getString("winkall_executer_message"));
        ZallerexPlugin.punchMessage = colorize(plugin.getConfig().getString("punch_message"));
        ZallerexPlugin.punchExecuterMessage = colorize(plugin.getConfig().getString("punch_executer_message"));
        ZallerexPlugin.punchallExecuterMessage = colorize(plugin.getConfig().getString("punchall_executer_message"));

        // lick, wink and punch are framed here, before the other fields are read; this is fine
        // because each field is framed only once, after its own colorize and read.
        ZallerexPlugin.lickMessage = ChatColor.RED +""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.lickMessage + ChatColor.RED+""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 ";
        ZallerexPlugin.lickExecuterMessage = ChatColor.RED +""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.lickExecuterMessage + ChatColor.RED+""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 ";
        ZallerexPlugin.lickallExecuterMessage = ChatColor.RED +""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.lickallExecuterMessage + ChatColor.RED+""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 ";
        ZallerexPlugin.winkMessage = ChatColor.RED +""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.winkMessage + ChatColor.RED+""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 ";
        ZallerexPlugin.winkExecuterMessage = ChatColor.RED +""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.winkExecuterMessage + ChatColor.RED+""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 ";
        ZallerexPlugin.winkallExecuterMessage = ChatColor.RED +""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.winkallExecuterMessage + ChatColor.RED+""+ ChatColor.BOLD+""+ " \u2764\u2764\u2764 ";
        ZallerexPlugin.punchMessage = ChatColor.RED +""+ ChatColor.BOLD+""+ " ☣☣☣ " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.punchMessage + ChatColor.RED+""+ ChatColor.BOLD+""+ " ☣☣☣ ";
        ZallerexPlugin.punchExecuterMessage = ChatColor.RED +""+ ChatColor.BOLD+""+ " ☣☣☣ " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.punchExecuterMessage + ChatColor.RED+""+ ChatColor.BOLD+""+ " ☣☣☣ ";
        ZallerexPlugin.punchallExecuterMessage = ChatColor.RED +""+ ChatColor.BOLD+""+ " ☣☣☣ " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.punchallExecuterMessage + ChatColor.RED+""+ ChatColor.BOLD+""+ " ☣☣☣ ";

        // Read raw here, colorized in the block below, and never framed.
        ZallerexPlugin.selfError = plugin.getConfig().getString("self_error");

        ZallerexPlugin.kissExecutorMessage = plugin.getConfig().getString("kiss_executor_message");
        ZallerexPlugin.kissallExecutorMessage = plugin.getConfig().getString("kissall_executor_message");
        ZallerexPlugin.hugExecutorMessage = plugin.getConfig().getString("hug_executor_message");
        ZallerexPlugin.hugallExecutorMessage = plugin.getConfig().getString("hugall_executor_message");
        ZallerexPlugin.slapExecutorMessage = plugin.getConfig().getString("slap_executor_message");
        ZallerexPlugin.slapallExecutorMessage = plugin.getConfig().getString("slapall_executor_message");
        ZallerexPlugin.pukeExecutorMessage = plugin.getConfig().getString("puke_executor_message");
        ZallerexPlugin.pokeExecutorMessage = plugin.getConfig().getString("poke_executor_message");
        ZallerexPlugin.pokeallExecutorMessage = plugin.getConfig().getString("pokeall_executor_message");

        // Colorizes the fields that were read raw above; this block must stay before the framing
        // block so the '&' codes in the user text are translated before the frame is added.
        ZallerexPlugin.kissMessage = ZallerexPlugin.colorize(ZallerexPlugin.kissMessage);
        ZallerexPlugin.hugMessage = ZallerexPlugin.colorize(ZallerexPlugin.hugMessage);
        ZallerexPlugin.slapMessage = ZallerexPlugin.colorize(ZallerexPlugin.slapMessage);
        ZallerexPlugin.pukeMessage = ZallerexPlugin.colorize(ZallerexPlugin.pukeMessage);
        ZallerexPlugin.pokeMessage = ZallerexPlugin.colorize(ZallerexPlugin.pokeMessage);
        ZallerexPlugin.kissExecutorMessage = ZallerexPlugin.colorize(ZallerexPlugin.kissExecutorMessage);
        ZallerexPlugin.kissallExecutorMessage = ZallerexPlugin.colorize(ZallerexPlugin.kissallExecutorMessage);
        ZallerexPlugin.hugExecutorMessage = ZallerexPlugin.colorize(ZallerexPlugin.hugExecutorMessage);
        ZallerexPlugin.hugallExecutorMessage = ZallerexPlugin.colorize(ZallerexPlugin.hugallExecutorMessage);
        ZallerexPlugin.slapExecutorMessage = ZallerexPlugin.colorize(ZallerexPlugin.slapExecutorMessage);
        ZallerexPlugin.slapallExecutorMessage = ZallerexPlugin.colorize(ZallerexPlugin.slapallExecutorMessage);
        ZallerexPlugin.pukeExecutorMessage = ZallerexPlugin.colorize(ZallerexPlugin.pukeExecutorMessage);
        ZallerexPlugin.pokeExecutorMessage = ZallerexPlugin.colorize(ZallerexPlugin.pokeExecutorMessage);
        ZallerexPlugin.pokeallExecutorMessage = ZallerexPlugin.colorize(ZallerexPlugin.pokeallExecutorMessage);
        ZallerexPlugin.selfError = ZallerexPlugin.colorize(ZallerexPlugin.selfError);
        // Same seconds-to-ticks conversion as in loadSettings, applied to the value just re-read
        // from disk.
        ZallerexPlugin.cooldown = cooldown * 20;
        if(pukeRange == 0)
        {
            rangeDisabled = false;
        }
        unusedFlag = false;

        // Frames the remaining messages the same way loadSettings does, so a reload produces the
        // same strings as the first load from the same file.
        ZallerexPlugin.kissMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.kissMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 ";
        ZallerexPlugin.hugMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.hugMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 ";
        ZallerexPlugin.slapMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ☣☣☣ " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.slapMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ☣☣☣ ";
        ZallerexPlugin.pukeMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ⚠⚠⚠ " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.pukeMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ⚠⚠⚠ ";
        ZallerexPlugin.pokeMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.pokeMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ ";
        ZallerexPlugin.kissExecutorMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.kissExecutorMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 ";
        ZallerexPlugin.kissallExecutorMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.kissallExecutorMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 ";
        ZallerexPlugin.hugExecutorMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.hugExecutorMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 ";
        ZallerexPlugin.hugallExecutorMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.hugallExecutorMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " \u2764\u2764\u2764 ";
        ZallerexPlugin.slapExecutorMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ☣☣☣ " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.slapExecutorMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ☣☣☣ ";
        ZallerexPlugin.slapallExecutorMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ☣☣☣ " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.slapallExecutorMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ☣☣☣ ";
        ZallerexPlugin.pukeExecutorMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ⚠⚠⚠ " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.pukeExecutorMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ⚠⚠⚠ ";
        ZallerexPlugin.pokeExecutorMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.pokeExecutorMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ ";
        ZallerexPlugin.pokeallExecutorMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.pokeallExecutorMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ ";
        ZallerexPlugin.salutMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.salutMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ ";
        ZallerexPlugin.salutExecuteMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.salutExecuteMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ ";
        ZallerexPlugin.highfiveMessage= ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ " + ChatColor.RESET + ChatColor.WHITE + ZallerexPlugin.highfiveMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ ";
        ZallerexPlugin.highfiveExecuteMessage = ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ " + ChatColor.RESET + ChatColor.WHITE +  ZallerexPlugin.highfiveExecuteMessage+  ChatColor.RED+""+ChatColor.BOLD+"" + " ♦♦♦ ";
    }

    /**
     * These getters return the fully colorized and framed text, ready to send as is; they return
     * null until loadSettings has run.
     */
    public static String getKissMessage()
    {
        return kissMessage;
    }

    public static String getHugMessage()
    {
        return hugMessage;
    }

    public static String getSlapMessage()
    {
        return slapMessage;
    }

    public static double getUnusedDouble()
    {
        return 0.0;
    }

    public static boolean isUnusedFlag()
    {
        return false;
    }

    public static String getPukeMessage()
    {
        return pukeMessage;
    }

    /**
     * Returns the integer exactly as written under puke_range.
     */
    public static int getPukeRange()
    {
        return pukeRange;
    }

    /**
     * Health a slap takes from its target; 0 turns slap damage off.
     */
    public static double getSlapDamage()
    {
        return slapDamage;
    }

    /**
     * Any value that is not greater than zero turns slap damage off, so slap_damage of 0 or -1
     * gives false and 0.5 gives true.
     */
    public static boolean isSlapDamageEnabled()
    {
        return slapDamage > 0;
    }

    public static String getPrefix()
    {
        return prefix;
    }

    public static String getAuthorTag()
    {
        return authorTag;
    }

    public static String getVersion()
    {
        return version;
    }

    public static String getPokeMessage()
    {
        return pokeMessage;
    }

    /**
     * Returns ticks, not seconds; for example, cooldown: 3 in config.yml returns 60.
     */
    public static long getCooldown()
    {
        return cooldown;
    }

    public static String getHugExecutorMessage()
    {
        return hugExecutorMessage;
    }

    public static String getKissExecutorMessage()
    {
        return kissExecutorMessage;
    }

    public static String getPokeExecutorMessage()
    {
        return pokeExecutorMessage;
    }

    public static String getPukeExecutorMessage()
    {
        return pukeExecutorMessage;
    }

    public static String getSlapExecutorMessage()
    {
        return slapExecutorMessage;
    }

    public static String getKissallExecutorMessage()
    {
        return kissallExecutorMessage;
    }

    public static String getHugallExecutorMessage()
    {
        return hugallExecutorMessage;
    }

    public static String getPokeallExecutorMessage()
    {
        return pokeallExecutorMessage;
    }

    public static String getSlapallExecutorMessage()
    {
        return slapallExecutorMessage;
    }

    // Translates '&' color codes
    private static String colorize(String text)
    {
        // Replaces '&' with the section sign only when the next character is a valid color or
        // format code, so "&c" becomes red while "&z" is left unchanged.
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public static String getSelfError()
    {
        // Returns the colorized text without a frame, unlike the emote messages.
        return selfError;
    }

    public static String getLickMessage()
    {
        return lickMessage;
    }

    public static String getLickExecuterMessage()
    {
        return lickExecuterMessage;
    }

    public static String getWinkMessage()
    {
        return winkMessage;
    }

    public static String getWinkExecuterMessage()
    {
        return winkExecuterMessage;
    }

    public static String getPunchMessage()
    {
        return punchMessage;
    }

    public static String getPunchExecuterMessage()
    {
        return punchExecuterMessage;
    }

    public static String getLickallExecuterMessage()
    {
        return lickallExecuterMessage;
    }

    public static String getWinkallExecuterMessage()
    {
        return winkallExecuterMessage;
    }

    public static String getPunchallExecuterMessage()
    {
        return punchallExecuterMessage;
    }

    public static boolean isHidden()
    {
        return hidden;
    }

    /**
     * Changes the shared static flag, so every caller sees the new value at once; the value is not
     * written to config.yml.
     */
    public static void setHidden(boolean hidden)
    {
        ZallerexPlugin.hidden = hidden;
    }

    public static String getHighfiveExecuteMessage()
    {
        return highfiveExecuteMessage;
    }

    public static String getHighfiveMessage()
    {
        return highfiveMessage;
    }

    public static String getExtraHighfiveExecuteMessage()
    {
        return null;
    }

    public static String getExtraHighfiveMessage()
    {
        return null;
    }

    public static String getSalutExecuteMessage()
    {
        return salutExecuteMessage;
    }

    public static String getSalutMessage()
    {
        return salutMessage;
    }

    public static String getExtraSalutExecuteMessage()
    {
        return null;
    }

    public static String getExtraSalutMessage()
    {
        return null;
    }
}
