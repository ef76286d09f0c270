// Stand-in for Bukkit's material, with classic ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), GLASS(20), BARRIER(166);

	int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
