package zallerex.config;

import emotes.ReloadCommand;
import org.bukkit.command.CommandSender;

/**
 * State of a /zallerex reload, shared with ReloadCommand, which holds its steps: reload hands the
 * sender to ReloadCommand, applySender runs the permission check, allowReload the reload and
 * denyReload the refusal.
 */
public final class ConfigState {
    public static CommandSender sender;
    public static boolean senderIsPlayer;

    public static void reload(final CommandSender sender) {
        ReloadCommand.execute(sender);
    }

    public static void applySender() {
        ReloadCommand.reloadIfPermitted();
    }

    public static void allowReload() {
        ReloadCommand.reloadConfig();
    }

    public static void denyReload() {
        ReloadCommand.denyAccess();
    }
}
