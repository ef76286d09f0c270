package nauz.main;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nauz.commands.Bh;
import nauz.listener.Move;
import nauz.listener.Quit;
import nauz.manager.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Per-player route and tracking state live here in memory, keyed by Player, and are not saved on
 * disable.
 */
public class Main extends JavaPlugin {
	
	//Main main instance
	public static Main main;
	
	//Setting up objects
	public Map<Player,List<Location>> blocks = new HashMap<Player,List<Location>>();
	/**
	 * Created in onEnable before the listeners register, since Move and Bh read it.
	 */
	public ArrayList<Player> totrack;
	public FileManager fm;
	
	//Config vars
	public String prefix, permission, noperm, nothingtoclear, successclear, starttracking, stoptracking,
	sethelp, nothingtoset, successset, help;
	
	//OnEnable
	@Override
	public void onEnable() {
		//Init main instance, FileManager & ArrayList of player to track
		main = this;
		// main is set before this because loadConfig writes the messages into Main.main.
		fm = new FileManager();
		totrack = new ArrayList<Player>();
		//Loading the config
		fm.loadConfig();
		//Register listeners
		Bukkit.getPluginManager().registerEvents(new Move(), this);
		Bukkit.getPluginManager().registerEvents(new Quit(), this);
		//Register command
		getCommand("bh").setExecutor(new Bh());
	}
	
	//OnDisable
	@Override
	public void onDisable() {
		
	}
}
