// Stand-in for Bukkit's world: block types by x,y,z, air where none was set.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
	public String name;
	public Map<String, Material> types = new HashMap<String, Material>();

	public World(String name) {
		this.name = name;
	}

	public Block getBlockAt(Location l) {
		return new Block(this, (int) Math.floor(l.x) + "," + (int) Math.floor(l.y) + "," + (int) Math.floor(l.z));
	}
}
