// Stand-in for a Minecraft server: it enables the plug-in, with one world, player Steve and a console on standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static Server server;
	PluginManager pluginManager = new PluginManager();
	public Map<String, Command> commands = new HashMap<String, Command>();
	public World world = new World("world");
	public Player player = new Player("Steve", new Location(world, 0, 64, 0));
	CommandSender console = m -> System.out.println(m);

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Server() throws ReflectiveOperationException {
		server = this;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> declared = (Map) yml.get("commands");
		for (String name : declared.keySet()) {
			commands.put(name.toLowerCase(), new Command(name, declared.get(name).get("usage")));
		}
		((JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance()).onEnable();
	}

	public void line(String line) throws ReflectiveOperationException {
		String[] words = line.split(" ");
		if (line.startsWith("/")) {
			dispatch(player, line.substring(1));
		} else if (words[0].equals("move")) {
			player.location = new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
			pluginManager.callEvent(new PlayerMoveEvent(player));
		} else if (line.equals("quit")) {
			pluginManager.callEvent(new PlayerQuitEvent(player));
		} else if (line.equals("op")) {
			player.op = true;
		} else {
			dispatch(console, line);
		}
	}

	/**
	 * Looks commands up by lowercased name only; Bukkit's command map also resolves aliases.
	 */
	void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.line(in.nextLine());
		}
	}
}
