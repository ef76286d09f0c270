/*
 * Reads settings and messages from a YAML file under plugins/Barrierhelper and adds defaults for
 * keys that are missing. It then stores the formatted results in Main.main's string fields.
 * loadConfig first calls register, which adds the defaults and saves the file. It then reads each
 * key through getString and puts the colour-translated prefix in front of every message. Main.main
 * must already be set before loadConfig runs, because the values are written onto it.
 */
package nauz.manager;

import java.io.File;
import java.io.IOException;

import nauz.main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {
	
	//Setting up obejects
	public File file = new File("plugins/Barrierhelper/config.yml");
	/**
	 * The file is read once, when the FileManager is constructed. If the file does not exist yet,
	 * this gives an empty configuration that the defaults then fill.
	 */
	public FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	
	//This registeres the default config if it isn't already there
	public void register() {
		
		//Copy defaults into the config
		cfg.options().copyDefaults(true);
		
		//Config options
		cfg.addDefault("options.prefix", "&cBarrierhelper &7>> §7");
		// Bh checks this permission node before it handles any subcommand.
		cfg.addDefault("options.permission", "barrierhelper.command");
		
		//Config messages
		cfg.addDefault("messages.noperm", "You don't have the needed permissions.");
		cfg.addDefault("messages.nothingtoclear", "There isn't anything to clear.");
		cfg.addDefault("messages.successclear", "Your route was cleared.");
		cfg.addDefault("messages.stoptracking", "You stopt the tracking mode.");
		cfg.addDefault("messages.starttracking", "You startet the tracking mode.");
		cfg.addDefault("messages.nothingtoset", "There isn't anything to set.");
		cfg.addDefault("messages.sethelp", "Use /bh set <Hight> <Block-ID>");
		cfg.addDefault("messages.successset", "The blocks where successfully set.");
		cfg.addDefault("messages.help", "Use /bh <clear, toggle, set>");
		
		//Saving defaults
		saveCfg();
		
	}
	//Function to save the config to the specified file
	public void saveCfg() {
		try {
			// With copyDefaults on, saving writes the defaults for missing keys into the file and
			// keeps values already present.
			cfg.save(file);
		} catch (IOException e1) {
			// A failed save only prints the stack trace, and loading continues with the values
			// held in memory.
			e1.printStackTrace();
		}
	}
	
	//Different getters of config
	public String getString(String path) {
		if(cfg.getString(path) != null) {
			return cfg.getString(path);
		} else {
			// A missing key yields a formatted ERROR marker instead of null, so no message or
			// permission field is ever null.
			return "§4§lERROR";
		}
	}
	
	public int getInt(String path) {
		return cfg.getInt(path);
		
	}
	
	public Long getLong(String path) {
		return cfg.getLong(path);
	}
	
	//Loading the config by communicationg with Main.class
	public void loadConfig() {
		register();
		// The prefix gets one trailing space, so every message below begins with the translated
		// prefix followed by a space.
		Main.main.prefix = ChatColor.translateAlternateColorCodes('&',getString("options.prefix")) + " ";
		Main.main.permission = getString("options.permission");
		
		// Only the message text is translated here because the prefix was translated already. A
		// space is appended after the text as well.
		Main.main.noperm = Main.main.prefix + ChatColor.translateAlternateColorCodes('&', getString("messages.noperm") + " ");
		Main.main.nothingtoclear = Main.main.prefix + ChatColor.translateAlternateColorCodes('&', getString("messages.nothingtoclear") + " ");
		Main.main.successclear = Main.main.prefix + ChatColor.translateAlternateColorCodes('&', getString("messages.successclear") + " ");
		Main.main.stoptracking = Main.main.prefix + ChatColor.translateAlternateColorCodes('&', getString("messages.stoptracking") + " ");
		Main.main.starttracking = Main.main.prefix + ChatColor.translateAlternateColorCodes('&', getString("messages.starttracking") + " ");
		Main.main.sethelp = Main.main.prefix + ChatColor.translateAlternateColorCodes('&', getString("messages.sethelp") + " ");
		Main.main.nothingtoset = Main.main.prefix + ChatColor.translateAlternateColorCodes('&', getString("messages.nothingtoset") + " ");
		Main.main.successset = Main.main.prefix + ChatColor.translateAlternateColorCodes('&', getString("messages.successset") + " ");
		Main.main.help = Main.main.prefix + ChatColor.translateAlternateColorCodes('&', getString("messages.help") + " ");
	}
	
	
}
