/*
 * Runs the compiled plug-in inside a ConsoleHost rooted in a fresh temporary folder and checks the
 * exact lines that its players and console print. start optionally writes config.yml and then
 * loads target/classes, run feeds console lines and returns only what those lines printed, and
 * stop disables the plug-in after each test. All printing goes through the one output buffer,
 * which run empties first. Config edits made after start take effect only once a /zallerex reload
 * line has run.
 */
package zallerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.ConsoleHost;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

/** Drives the plug-in in target/classes through the stand-in server's console, as a server admin would. */
class ZallerexPluginTest
{
    /**
     * The prefix the plug-in puts before most of its messages; §6 and §r are the section-sign
     * colour codes that ChatColor produces.
     */
    private static final String PREFIX = "§6Zallerex 1.0.1.4 : §r";

    /**
     * JUnit gives each test its own empty folder, so a config.yml written by one test never
     * reaches another.
     */
    @TempDir
    File dir;
    /**
     * Shared by every player and by the console, because the host prints through this one stream;
     * start does not clear it, so the load message stays until the first run.
     */
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private ConsoleHost host;

    /** Starts the server with the plug-in, config.yml holding these lines when any are given. */
    private void start(String... config) throws Exception
    {
        // With no lines given, no file is written here, and startWritesConfigAndStopUnloads checks
        // that the plug-in then writes config.yml itself.
        if (config.length > 0)
        {
            configure(config);
        }
        // Autoflush sends each println to the buffer at once, and UTF-8 here and in run keeps the
        // § signs intact.
        host = new ConsoleHost(dir, new PrintStream(output, true, StandardCharsets.UTF_8));
        host.load(new File("target/classes"));
    }

    private void configure(String... config) throws Exception
    {
        // This must be the data folder that the host builds from the name in plugin.yml; a file
        // written after start is read only after /zallerex reload.
        File file = new File(dir, "plugins/Zallerex/config.yml");
        file.getParentFile().mkdirs();
        // Files.write replaces the whole file, so each call drops the settings of the previous one
        // instead of adding to them.
        Files.write(file.toPath(), List.of(config));
    }

    /** Runs console lines and returns what they printed. */
    private List<String> run(String... lines) throws Exception
    {
        output.reset();
        for (String line : lines)
        {
            host.execute(line);
        }
        // Each println becomes one list entry, so a test can compare counts and the order of
        // recipients.
        return output.toString(StandardCharsets.UTF_8).lines().collect(Collectors.toList());
    }

    @AfterEach
    void stop()
    {
        // host is null when start failed or when a test has already stopped it, so onDisable is
        // not called twice.
        if (host != null)
        {
            host.stop();
        }
    }

    @Test
    void startWritesConfigAndStopUnloads() throws Exception
    {
        start();
        // trim drops the newline that println adds after the single load message.
        assertEquals("[console] " + PREFIX + "§bby Quillfen §awas loaded", output.toString(StandardCharsets.UTF_8).trim());
        assertTrue(new File(dir, "plugins/Zallerex/config.yml").isFile());
        output.reset();
        host.stop();
        // Clearing host keeps the @AfterEach stop from disabling the plug-in a second time.
        host = null;
        assertEquals("[console] " + PREFIX + "§bby Quillfen §cwas unloaded", output.toString(StandardCharsets.UTF_8).trim());
    }

    @ParameterizedTest
    @CsvSource({"kiss, HEART", "hug, HEART", "lick, HEART", "wink, HEART", "slap, VILLAGER_THUNDERCLOUD",
            "punch, VILLAGER_THUNDERCLOUD", "poke, VILLAGER_THUNDERCLOUD", "salut, VILLAGER_THUNDERCLOUD",
            "highfive, VILLAGER_THUNDERCLOUD"})
    void targetedEmote(String emote, String effect) throws Exception
    {
        start();
        run("join alice", "join bob", "join carol");
        List<String> lines = run("alice /" + emote + " bob");
        // Four lines: the message to the target, the message to the sender, then one effect line
        // for each of the two players.
        assertEquals(4, lines.size(), lines::toString);
        assertTrue(lines.get(0).startsWith("[bob] ") && lines.get(0).contains("alice"), lines::toString);
        assertTrue(lines.get(1).startsWith("[alice] ") && lines.get(1).contains("bob"), lines::toString);
        // The %player% placeholder in the configured text must be replaced by a name before it is
        // sent.
        assertFalse(lines.toString().contains("%player%"));
        // Both players joined at 0, 64, 0, so each effect line reads y 66.0, two above the
        // players' height.
        String played = "* effect " + effect + " at world 0.0 66.0 0.0";
        assertEquals(List.of(played, played), lines.subList(2, 4));

        assertEquals(List.of("[alice] " + PREFIX + "Please use /" + emote + " <username>"), run("alice /" + emote));
        assertEquals(List.of("[alice] " + PREFIX + "Player not found: dave"), run("alice /" + emote + " dave"));
        assertEquals(List.of("[alice] §cYou can't do that to yourself!"), run("alice /" + emote + " alice"));
        // With no player before the slash, the console is the sender, and this emote prints
        // nothing for it.
        assertEquals(List.of(), run("/" + emote + " bob"));
        // no effect beyond 16 blocks, nor in another world
        assertEquals(2, run("tp bob 17 64 0", "alice /" + emote + " bob").size());
        // bob is back at x 0 and only his world differs, so, as at x 17, just the two messages are
        // printed.
        assertEquals(2, run("tp bob 0 64 0 nether", "alice /" + emote + " bob").size());
    }

    @Test
    void slapDamageTakesHealthDownToZero() throws Exception
    {
        start("slap_damage: 2");
        run("join alice", "join bob");
        // Health starts at 20, so a damage of 2 gives 18.0 and then 16.0.
        assertTrue(run("alice /slap bob").contains("* bob health 18.0"));
        assertTrue(run("alice /slap bob").contains("* bob health 16.0"));
        configure("slap_damage: 25");
        run("/zallerex reload");
        // 16 minus 25 would be -9, but the printed health stops at 0.0.
        assertTrue(run("alice /slap bob").contains("* bob health 0.0"));
        configure("slap_damage: 0");
        run("/zallerex reload");
        // A damage of 0 prints no health line at all, not a line with the health unchanged.
        assertFalse(run("alice /slap bob").toString().contains("health"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"kissall", "hugall", "slapall", "pokeall", "lickall", "winkall", "punchall", "salutall",
            "highfiveall"})
    void emoteToEveryoneWithCooldown(String command) throws Exception
    {
        start("cooldown: 1");
        run("join alice", "join bob", "join carol");
        List<String> lines = run("alice /" + command);
        assertEquals(3, lines.size(), lines::toString);
        assertTrue(lines.get(0).startsWith("[alice] ") && lines.get(0).contains("everyone"), lines::toString);
        assertTrue(lines.get(1).startsWith("[bob] ") && lines.get(1).contains("alice"), lines::toString);
        assertTrue(lines.get(2).startsWith("[carol] ") && lines.get(2).contains("alice"), lines::toString);
        assertFalse(lines.toString().contains("%player%"));

        // The repeat within the one-second cooldown is refused with the wait time.
        assertEquals(List.of("[alice] " + PREFIX + "Please wait 1s!"), run("alice /" + command));
        // These commands take no argument; adding one gives the usage text, and this attempt is
        // still inside the cooldown.
        assertEquals(List.of("[alice] " + PREFIX + "Please use /" + command), run("alice /" + command + " bob"));
        // 1100 ms passes the one-second cooldown with 100 ms to spare.
        Thread.sleep(1100);
        // Once the cooldown is over, the command prints exactly the same three lines as the first
        // time.
        assertEquals(lines, run("alice /" + command));
    }

    @Test
    void pukeGoesToEveryoneOrToThoseInRange() throws Exception
    {
        start("puke_range: 0");
        run("join alice", "join bob");
        List<String> lines = run("alice /puke");
        assertEquals(3, lines.size(), lines::toString);
        // With a range of 0 the message is broadcast: alice, bob and the console each get it,
        // giving three lines.
        assertTrue(lines.stream().allMatch(line -> line.contains("alice pukes!")), lines::toString);

        configure("puke_range: 5");
        // With a range of 5, bob at x 3 is in range and carol at x 6 is not, so carol gets
        // nothing.
        run("/zallerex reload", "join carol", "tp bob 3 64 0", "tp carol 6 64 0");
        lines = run("alice /puke");
        assertEquals(4, lines.size(), lines::toString);
        assertTrue(lines.get(0).startsWith("[alice] ") && lines.get(0).contains("You puke!"), lines::toString);
        assertTrue(lines.get(1).startsWith("[bob] ") && lines.get(1).contains("alice pukes!"), lines::toString);
        assertEquals(List.of("* effect POTION_SWIRL at world 0.0 66.0 0.0", "* alice potion CONFUSION 100 10"), lines.subList(2, 4));
    }

    @Test
    void aboutNamesTheSite() throws Exception
    {
        start();
        assertEquals(List.of("[alice] " + PREFIX + "§bby Quillfen 1.0.1.4 ", "[alice] §6Handcrafted for §cgames.example"),
                run("join alice", "alice /zallerex"));
    }

    @Test
    void reloadReadsEditedConfigWhenPermitted() throws Exception
    {
        start();
        run("join alice", "join bob", "op alice");
        configure("hug_message: \"%player% squeezes you!\"");
        // bob is not an operator, so the reload is refused even though the file has already been
        // edited.
        assertEquals(List.of("[bob] " + PREFIX + "You're not allowed to do this!"), run("bob /zallerex reload"));
        // The refused reload left the old setting in force.
        assertTrue(run("alice /hug bob").get(0).contains("alice hugs you!"));

        // The console has every permission, so its reload goes through and the reply goes to the
        // console.
        assertEquals(List.of("[console] " + PREFIX + "Reloading Config...", "[console] " + PREFIX + "Config reloaded"),
                run("/zallerex reload"));
        assertTrue(run("alice /hug bob").get(0).contains("alice squeezes you!"));

        configure("hug_message: \"%player% holds you!\"");
        assertEquals(List.of("[alice] " + PREFIX + "Reloading Config...", "[alice] " + PREFIX + "Config reloaded"),
                run("alice /zallerex reload"));
        assertTrue(run("alice /hug bob").get(0).contains("alice holds you!"));
    }

    @Test
    void hideHidesAndShowsEmotesForOperators() throws Exception
    {
        start();
        run("join alice", "join bob", "op alice");
        assertEquals(List.of("[alice] " + PREFIX + "Emotis are disabled now!"), run("alice /zallerex hide"));
        // A non-operator gets no reply at all here, not even a refusal.
        assertEquals(List.of(), run("bob /zallerex hide"));
        // While emotes are hidden, even the operator who hid them cannot use one.
        assertEquals(List.of("[alice] " + PREFIX + "All Emotis are currently hidden!"), run("alice /hug bob"));
        assertEquals(List.of("[alice] " + PREFIX + "Emotis are enabled now!"), run("alice /zallerex hide"));
        assertTrue(run("alice /hug bob").get(0).startsWith("[bob] "));
    }

    @Test
    void joinAnnouncesAlex() throws Exception
    {
        start();
        run("join alice");
        // The third word of join sets the custom name; the broadcast reaches the players in join
        // order and then the console.
        assertEquals(List.of("[alice] Alex is awesome", "[al] Alex is awesome", "[console] Alex is awesome"),
                run("join al ialex"));
        // A join without a custom name prints nothing.
        assertEquals(List.of(), run("join bo"));
    }
}
