// Stand-in for Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * Owner unchecked, unlike Bukkit.
	 */
	public Command getCommand(String name) {
		return Server.server.commands.get(name.toLowerCase());
	}
}
