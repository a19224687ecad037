/*
 * Runs /poke <username>: the receiver gets a message naming the sender, and the sender gets a
 * confirmation naming the receiver. Gates run in order: player sender, zallerex.poke, emotes not
 * hidden, exactly one argument. Messages are sent first. A thundercloud effect then plays above
 * both players only when they share a world and are within 16 blocks. Any exception inside the
 * guarded block becomes a "Player not found" reply.
 */
package emotes;

import zallerex.ZallerexPlugin;
import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class PokeCommand implements CommandExecutor {
    public final boolean onCommand(final CommandSender commandSender, final Command command, final String label,
                                    final String[] args)
    {
        // if caller is not a player
        if(!(commandSender instanceof Player)) return true;

        // if caller has no permissions
        final Player player = (Player) commandSender;

        // A console or other non-player sender has already returned silently.
        final Boolean allowed = player.hasPermission("zallerex.poke");
        if (!allowed){
            commandSender.sendMessage(ZallerexPlugin.getPrefix() + "You're not allowed to do this!");
            return true;
        }


        // if emotis are hidden
        if(ZallerexPlugin.isHidden())
        {
        	commandSender.sendMessage(ZallerexPlugin.getPrefix() + "All Emotis are currently hidden!");
            return true;
        }

        // false argument
        if(args.length != 1)
        {
        	commandSender.sendMessage(ZallerexPlugin.getPrefix() + "Please use /poke <username>");
            return true;
        }

        // The lookup, messages and effects are all guarded. Any exception among them gives the
        // not-found reply.
        try {
            // find player
            final Player receiver = Bukkit.getPlayer(args[0]);

            // deny self-target
            if(player == receiver)
            {
                // Self-targeting is compared by reference and stops the command before the
                // receiver is messaged.
                player.sendMessage(ZallerexPlugin.getSelfError());
                return true;
            }

            // send poke message
            final String pokeMessage = ZallerexPlugin.getPokeMessage().replaceAll("%player%", player.getDisplayName());
            // The receiver's text names the sender, and the sender's text names the receiver.
            receiver.sendMessage(pokeMessage);

            // confirm to the sender
            final String executorMessage = ZallerexPlugin.getPokeExecutorMessage().replaceAll("%player%", receiver.getDisplayName());
            player.sendMessage(executorMessage);

            // if caller is not a player
            if(!(commandSender instanceof Player)) return true;

            // get parameters
            final World world = player.getWorld();

            // if players are in different worlds
            if(player.getWorld() != receiver.getWorld()) return true;

            // if distance is superior to 16 blocks
            final Location loc0 = player.getLocation();
            final Location loc1 = receiver.getLocation();
            // Only valid after the world check, because Location.distance throws for locations in
            // different worlds.
            final double distance = loc0.distance(loc1);
            // Exactly 16.0 blocks still plays the effect; 17 blocks stops here with both messages
            // already sent.
            if(distance > 16) return true;

            // get locations
            final Location location0 = player.getLocation();
            final Location location1 = receiver.getLocation();
            // Lifted 2 on Y so the cloud appears above each player instead of at their feet.
            location0.setY(location0.getY() + 2);
            location1.setY(location1.getY() + 2);

            // play effects
            world.playEffect(location0, Effect.VILLAGER_THUNDERCLOUD, 1);
            world.playEffect(location1, Effect.VILLAGER_THUNDERCLOUD, 1);
        }

        // if player can not be found
        catch(Exception e)
        {
        	// args[0] is echoed back, so the sender sees the name they typed.
        	commandSender.sendMessage(ZallerexPlugin.getPrefix() + "Player not found: " + args[0]);
            return true;
        }

        return true;
    }

    /**
     * Each %player% in the poke message becomes the given player's display name.
     */
    private static String formatPokeMessage(final Player player) {
        return ZallerexPlugin.getPokeMessage()
        		.replaceAll("%player%", player.getDisplayName());
    }

    /**
     * Location.distance throws for locations in different worlds, so callers must compare worlds
     * first.
     */
    private static double distanceBetween(final Location location0, final Location location1) {
        return location0.distance(location1);
    }

    /**
     * Sends the sender the executor text, with %player% replaced by the receiver's display name.
     */
    private static void notifyPoked(final Player player, final Player receiver) {
        final String pokeMessage = ZallerexPlugin.getPokeExecutorMessage().replaceAll("%player%", receiver.getDisplayName());
        player.sendMessage(pokeMessage);
    }
}
