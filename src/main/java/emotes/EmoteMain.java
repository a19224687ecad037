/*
 * Handles the plugin's main command and a join listener. With one argument, "reload" hands the
 * sender to ConfigState and "hide" flips the global hidden flag in ZallerexPlugin, which the emote
 * commands check first. Any other input prints the prefix, author tag, version and a credit line.
 * On join, a fixed broadcast goes out when the custom name matches either literal.
 */
package emotes;

import zallerex.ZallerexPlugin;
import zallerex.config.ConfigState;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

@SuppressWarnings("deprecation")
public final class EmoteMain implements CommandExecutor, Listener {
	

    @SuppressWarnings("static-access")
	public final boolean onCommand(CommandSender sender, Command command, String  label, String[] args) {
        if (args.length == 1) {
            if (args[0].equalsIgnoreCase("reload")) {
                // No permission is checked here before the sender is handed to ConfigState.reload.
                ConfigState.reload(sender);
                return true;
            }
            if (args[0].equalsIgnoreCase("hide")) {
                // Console always passes; a player without zallerex.hide is silently ignored.
                if (sender instanceof Player && !sender.hasPermission("zallerex.hide")) return true;
                if (ZallerexPlugin.isHidden()) {
                	ZallerexPlugin.setHidden(false);
                	sender.sendMessage(ZallerexPlugin.getPrefix() + "Emotis are enabled now!");
                } else {
                	ZallerexPlugin.setHidden(true);
                	sender.sendMessage(ZallerexPlugin.getPrefix() + "Emotis are disabled now!");
                }
                return true;
            }
        }
        // Reached for zero, two or more arguments and for any unknown word. True is always
        // returned, so Bukkit never prints the usage text.
        sender.sendMessage(ZallerexPlugin.getPrefix()
        + ZallerexPlugin.getAuthorTag()
        + ZallerexPlugin.getVersion());
        sender.sendMessage(ChatColor.GOLD + "Handcrafted for " + ChatColor.RED + "games.example");
        return true;
    }

	@EventHandler
    private static void onPlayerJoin(final PlayerJoinEvent playerJoinEvent) {
        final String customName = playerJoinEvent.getPlayer().getCustomName();
        // The literal is the receiver, so a null custom name simply fails the match.
        if ("ialex".equals(customName) || "dralex".equals(customName)) {
            Bukkit.broadcastMessage("Alex is awesome");
        }
    }
}
