/*
 * Records the route of tracked players. On each move, the current location is added to the
 * player's list in Main.main.blocks, unless the player's current block is the same reference as
 * the last recorded block or that exact location is already listed.
 */
package nauz.listener;

import java.util.HashMap;

import nauz.main.Main;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Move implements Listener {
	public HashMap<Player, Block> lastblock = new HashMap<Player, Block>();
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// The != compares Block references, not block coordinates.
		if(Main.main.totrack.contains(p) && Main.main.blocks.containsKey(p) && lastblock.get(p) !=  p.getLocation().getWorld().getBlockAt(p.getLocation()) && !Main.main.blocks.get(p).contains(p.getLocation())) {
			Main.main.blocks.get(p).add(p.getLocation());
			lastblock.put(p, p.getLocation().getWorld().getBlockAt(p.getLocation()));
		}
	}
}
