/*
 * Handles /salutall. A permitted player, while emotes are not hidden, gets the salut confirmation
 * with %player% set to "everyone", and every other online player receives a salut line naming
 * them. A per-instance cooldown list stops repeats: the player is added on success and removed by
 * a delayed main-thread task after ZallerexPlugin.getCooldown() ticks.
 */
package zallerex.emotes.commands;

import java.util.ArrayList;

import zallerex.ZallerexPlugin;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class SalutAllCommand implements CommandExecutor
{
	/**
	 * Players on cooldown, matched by equality. Each executor instance has its own list, so
	 * salutall cooldowns are not shared with other emotes.
	 */
	private ArrayList cooldownPlayers = new ArrayList();

    public final boolean onCommand(final CommandSender commandSender, final Command command, final String label,
                                    final String[] args)
    {
        // if caller is not a player
        if(!(commandSender instanceof Player))
        {
            // Non-players get no reply; true keeps Bukkit's usage text away.
            return true;
        }

    	final Player player = (Player) commandSender;

        // if caller has no permissions
        final Boolean allowed = player.hasPermission("zallerex.salutall");
        if(!allowed)
        {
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
        if(args.length != 0)
        {
        	commandSender.sendMessage(ZallerexPlugin.getPrefix() + "Please use /salutall");
            return true;
        }

        boolean onCooldown = this.cooldownPlayers.contains(player);
        
        if (onCooldown == false) {
        	// The single-target confirmation is reused by putting a fixed word where a player name
        	// would go.
        	final String sendSalut = ZallerexPlugin.getSalutExecuteMessage().replaceAll("%player%", "everyone");
        	player.sendMessage(sendSalut);

        	// send salut message
        	final String salutedMessage = ZallerexPlugin.getSalutMessage().replaceAll("%player%", player.getDisplayName());

        	// send to everyone except the sender
        	Bukkit.getOnlinePlayers().stream().forEach(pl -> {
    				// Reference comparison excludes the sender, who only gets the confirmation.
    				if (pl != player && pl != player)
    		           pl.sendMessage(salutedMessage);
    			});

        	// adds player to the cooldown arraylist
        	this.cooldownPlayers.add(player);

        	// removes player from the list after the cooldown
        	Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(ZallerexPlugin.getPlugin(), () -> {
        		// Called once on the server thread after the cooldown delay, clearing the player's
        		// entry.
        		SalutAllCommand.this.cooldownPlayers.remove(player);
         }, ZallerexPlugin.getCooldown());

        } else {
        	// Shows ticks as whole seconds by integer division, e.g. 100 shows 5s and 30 shows 1s.
        	player.sendMessage(ZallerexPlugin.getPrefix() + "Please wait " + ZallerexPlugin.getCooldown() / 20L + "s!");
        }

        return true;
    }

}
