/*
 * Runs the /bh command for players who hold the configured permission. "toggle" starts or stops
 * recording the player's route as a list of locations in Main.main.blocks. "clear" drops that
 * list, and "set" fills upward columns of a chosen block at each recorded point. The Move listener
 * extends the list while the player is in Main.main.totrack.
 */
package nauz.commands;

import java.util.ArrayList;
import java.util.List;

import nauz.main.Main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bh implements CommandExecutor {
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		// Senders that are not players fall through to return false.
		if (c.getName().equalsIgnoreCase("bh") && s instanceof Player) {
			Player p = (Player) s;
			if (p.hasPermission(Main.main.permission)) {
				if (args.length > 0) {
					if (args[0].equalsIgnoreCase("clear")) {
						if (Main.main.blocks.containsKey(p)) {
							Main.main.blocks.remove(p);
							p.sendMessage(Main.main.successclear);
						} else {
							p.sendMessage(Main.main.nothingtoclear);
						}
					} else if (args[0].equalsIgnoreCase("toggle")) {
						if (Main.main.totrack.contains(p)) {
							Main.main.totrack.remove(p);
							p.sendMessage(Main.main.stoptracking);
						} else {
							ArrayList<Location> list = new ArrayList<Location>();
							list.add(p.getLocation());
							Main.main.totrack.add(p);
							// Turning tracking on replaces any earlier route with a new list that
							// starts at the player's current location.
							Main.main.blocks.put(p, list);
							p.sendMessage(Main.main.starttracking);
						}
					} else if (args[0].equalsIgnoreCase("set")) {
						if (args.length == 3) {
							if (Main.main.blocks.containsKey(p) && Main.main.blocks.get(p).size() != 0) {
								// Tracking stops before placing, so the route cannot grow after it
								// has been placed and cleared.
								if (Main.main.totrack.contains(p)) {
									Main.main.totrack.remove(p);
									p.sendMessage(Main.main.stoptracking);
								}
								int hight = 0;
								Material block;
								try {
									// The block is looked up by its numeric ID, which is why
									// deprecation warnings are suppressed. The lookup returns null
									// for an unknown ID, and that case is handled below.
									block = Material.getMaterial(Integer.parseInt(args[2]));
									hight = Integer.parseInt(args[1]);
								} catch (Exception e) {
									p.sendMessage(Main.main.sethelp);
									return true;
								}
								if (block == null) {
									p.sendMessage(Main.main.sethelp);
									return true;
								}
								List<Location> blocks = Main.main.blocks.get(p);
								int len = blocks.size();
								for (int i = 0; i < len; i++) {
									Location ablock = blocks.get(i);
									// This runs from Y 0 up to hight inclusive, so a height of 3
									// fills four blocks per point, and only where there is air. A
									// negative height places nothing.
									for (int ih = 0; ih <= hight; ih++) {
										// This overwrites the Y of the stored Location itself. The
										// player's recorded height is ignored and only X and Z
										// matter.
										ablock.setY(ih);
										if(ablock.getBlock().getType() == Material.AIR) {
											ablock.getWorld().getBlockAt(ablock).setType(block);
										}
									}
								}
								p.sendMessage(Main.main.successset);
								// The list is emptied but stays in the map, so a second set
								// reports nothingtoset.
								Main.main.blocks.get(p).clear();
							} else {
								p.sendMessage(Main.main.nothingtoset);
							}
						} else {
							p.sendMessage(Main.main.sethelp);
						}
					} else {
						p.sendMessage(Main.main.help);
					}
				} else {
					p.sendMessage(Main.main.help);
				}
			} else {
				p.sendMessage(Main.main.noperm);
			}
		} else {
			return false;
		}
		return true;
	}

}
