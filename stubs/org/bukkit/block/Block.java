// Stand-in for Bukkit's block.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	World world;
	String place;

	public Block(World world, String place) {
		this.world = world;
		this.place = place;
	}

	public Material getType() {
		return world.types.getOrDefault(place, Material.AIR);
	}

	public void setType(Material type) {
		world.types.put(place, type);
		// Bukkit's setType prints nothing; this stub logs each change.
		System.out.println("[" + world.name + "] " + place + " is now " + type);
	}
}
