/*
 * Coordinates a config reload through static state in ConfigState. The sender must be stored first
 * with execute, because the decision and both reply methods read ConfigState.sender. The decision
 * lets the console through, lets players through only with zallerex.reload, and otherwise routes
 * to ConfigState.denyReload.
 */
package emotes;

import zallerex.ZallerexPlugin;
import zallerex.config.ConfigState;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@SuppressWarnings("all")
public final class ReloadCommand {
	private static CommandSender pendingSender;
    private static boolean permitted;

    // stores the sender and runs the reload check
    public static void execute(final CommandSender sender) {
    	ConfigState.sender = sender;
        ConfigState.applySender();
    }

    public static void reloadIfPermitted(){

        // Reset on every check so a player flag left from an earlier call can't carry over.
        ConfigState.senderIsPlayer = false;

        if (ConfigState.sender instanceof Player) ConfigState.senderIsPlayer = true;

        // Any non-player sender, such as the console, is allowed without a permission check.
        if (!ConfigState.senderIsPlayer) {
            ConfigState.allowReload();
            return;
        }

        // reload if the player has the permission
        if (ConfigState.sender.hasPermission("zallerex.reload")) {
            ConfigState.allowReload();
            return;
        }

        // as we have reached this point, the player has no permission
        ConfigState.denyReload();
    }

    public static void reloadConfig() {
        final String prefix = ZallerexPlugin.getPrefix();
        ConfigState.sender.sendMessage(prefix + "Reloading Config...");
        // Both messages bracket the reload, so the sender sees "Reloading" even if reloadSettings
        // throws.
        ZallerexPlugin.reloadSettings();
        ConfigState.sender.sendMessage(prefix + "Config reloaded");
    }

    public static void denyAccess() {
        final String prefix = ZallerexPlugin.getPrefix();
        // Uses the sender stored by execute, so execute must have run earlier.
        ConfigState.sender.sendMessage(prefix + "You're not allowed to do this!");
    }
}
