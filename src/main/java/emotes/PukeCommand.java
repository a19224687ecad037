/*
 * Runs /puke, which takes no arguments. Gates run in order: player sender, zallerex.puke, emotes
 * not hidden, no arguments. The configured puke range picks the mode. A range of 0 broadcasts the
 * message to the whole server and nothing else happens. Any other range sends the sender a
 * confirmation, messages nearby players, plays a swirl above the sender and gives them nausea.
 */
package emotes;

import java.util.List;

import zallerex.ZallerexPlugin;
import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public final class PukeCommand implements CommandExecutor {
	public final boolean onCommand(final CommandSender commandSender, final Command command, final String label,
                                     final String[] args)
	{

		// if caller is not a player
		if(!(commandSender instanceof Player))
			return true;

		final Player player = (Player) commandSender;

		// if caller has no permissions
		if(!player.hasPermission("zallerex.puke"))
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
			commandSender.sendMessage(ZallerexPlugin.getPrefix() + "Please use /puke");
			return true;
		}

		// get puker name
		final String pukeMessage = ZallerexPlugin.getPukeMessage()
				.replaceAll("%player%", player.getDisplayName());

		// if the puke is global
		if(ZallerexPlugin.getPukeRange() == 0)
		{
			// The broadcast also reaches the sender. In this mode there is no executor message,
			// effect or nausea.
			Bukkit.broadcastMessage(pukeMessage);
			return true;
		}

		// if the puke is local
		else
		{
			// get nearby entities
			final int range = ZallerexPlugin.getPukeRange();
			// The arguments are half-sizes of a box centred on the player, so a range of 5 covers
			// 10 blocks on each axis, not a sphere.
			final List<Entity> entities = player.getNearbyEntities(range, range, range);

			// get the world
			final World world = player.getWorld();

			// send message to player
			final String executorMessage = ZallerexPlugin.getPukeExecutorMessage();
			player.sendMessage(executorMessage);

			// send puke message to nearby players
			for(final Entity entity : entities)
			{
				if(!(entity instanceof Player)) continue;
				final Player nearbyPlayer = (Player)entity;
				// The sender is skipped by reference, so they see only the executor text and not
				// the puke message.
				if(nearbyPlayer == player) continue;
				nearbyPlayer.sendMessage(pukeMessage);
			}

			// play effects
			final Location location = player.getLocation();
			// Raised 2 on Y so the swirl appears above the player's head.
			location.setY(location.getY() + 2);
			world.playEffect(location, Effect.POTION_SWIRL, 1);
			// 100 ticks of nausea is 5 seconds, at amplifier 10.
			player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 100, 10));
		}

		return true;
	}

	/**
	 * Each %player% in the puke message becomes the given player's display name.
	 */
	private static String formatPukeMessage(final Player player) {
		return ZallerexPlugin.getPukeMessage()
				.replaceAll("%player%", player.getDisplayName());
	}

	/**
	 * Location.distance throws for locations in different worlds.
	 */
	private static double distanceBetween(final Location location0, final Location location1) {
		return location0.distance(location1);
	}

	/**
	 * Sends the fixed executor text, which has no placeholder substitution.
	 */
	private static void sendPukeNotice(final Player player) {
		player.sendMessage(ZallerexPlugin.getPukeExecutorMessage());
	}
}
