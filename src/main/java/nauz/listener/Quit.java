/*
 * Removes a quitting player from the tracking list and drops their recorded route from the shared
 * Main.main collections.
 */
package nauz.listener;

import nauz.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Quit implements Listener {
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		if(Main.main.totrack.contains(p)) {
			Main.main.totrack.remove(p);
		}
		if(Main.main.blocks.containsKey(p)) {
			Main.main.blocks.remove(p);
		}
	}
}
