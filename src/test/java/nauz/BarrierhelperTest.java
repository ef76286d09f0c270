/*
 * Runs the plugin end to end on the stub server and checks what it prints. Before each test the
 * config file is deleted, standard output is redirected into a buffer, and a new Server is built,
 * which enables the plugin. type feeds console, player and event lines to that server and returns
 * only what they print. steve formats the lines the player should receive. Most tests compare that
 * text exactly, so the order of messages matters.
 */
package nauz;

import static nauz.main.Main.main;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BarrierhelperTest {
	File config = new File("plugins/Barrierhelper/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	PrintStream stdout = System.out;
	Server server;

	@Before
	public void start() throws Exception {
		// Deleting the file first makes the Server built next start from defaults, which the first
		// test reads back.
		config.delete();
		// Autoflush and UTF-8 keep the § colour codes intact when type reads the buffer back in
		// the same charset.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server();
	}

	@After
	public void stop() {
		System.setOut(stdout);
	}

	String type(String... lines) throws Exception {
		// The reset drops earlier output, including anything printed while the server was being
		// enabled.
		out.reset();
		for (String line : lines) {
			server.line(line);
		}
		return out.toString("UTF-8");
	}

	String steve(String... messages) {
		String said = "";
		for (String message : messages) {
			said += "[Steve] " + message + "\n";
		}
		return said;
	}

	@Test
	public void enableWritesDefaultsAndReadsEdits() throws Exception {
		String yml = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		assertTrue(yml, yml.startsWith("options:\n  prefix: '&cBarrierhelper &7>> §7'\n"));
		// The new Server enables the plugin again so that it rereads the edited help. The expected
		// line is the prefix plus that help, with & codes turned into §.
		Files.write(config.toPath(), yml.replace("help: Use /bh <clear, toggle, set>", "help: '&aTry'").getBytes("UTF-8"));
		server = new Server();
		assertEquals(steve("§cBarrierhelper §7>> §7 §aTry "), type("op", "/bh"));
	}

	@Test
	public void toggleStartsAndStopsTracking() throws Exception {
		assertEquals(steve(main.starttracking, main.stoptracking), type("op", "/bh toggle", "/bh toggle"));
	}

	@Test
	public void movesWhileTrackingAddToRoute() throws Exception {
		// Tracking starts at 0,64,0, and the move to 1.5,64,0.5 adds x 1. The move after tracking
		// stops adds nothing, and height 0 fills only y 0. 166 is BARRIER in the stub Material
		// table.
		assertTrue(type("op", "/bh toggle", "move 1.5 64 0.5", "/bh toggle", "move 5 64 5", "/bh set 0 166")
				.contains("\n[world] 0,0,0 is now BARRIER\n[world] 1,0,0 is now BARRIER\n[Steve]"));
	}

	@Test
	public void setFillsAirUpToHeightAndEmptiesRoute() throws Exception {
		server.world.types.put("0,1,0", Material.STONE);
		// set stops tracking before filling. 0,1,0 is stone and is skipped, so only y 0 and y 2
		// become barrier. The second set finds the route empty, and the last toggle starts
		// tracking again.
		assertEquals(steve(main.starttracking, main.stoptracking) + "[world] 0,0,0 is now BARRIER\n[world] 0,2,0 is now BARRIER\n"
				+ steve(main.successset, main.nothingtoset, main.starttracking),
				type("op", "/bh toggle", "/bh set 2 166", "/bh set 2 166", "/bh toggle"));
	}

	@Test
	public void clearDropsRoute() throws Exception {
		assertEquals(steve(main.starttracking, main.successclear, main.nothingtoclear),
				type("op", "/bh toggle", "/bh clear", "/bh clear"));
	}

	@Test
	public void quitForgetsTrackingAndRoute() throws Exception {
		// Both replies after quit show that it cleared the route and turned tracking off.
		assertEquals(steve(main.starttracking, main.nothingtoclear, main.starttracking),
				type("op", "/bh toggle", "quit", "/bh clear", "/bh toggle"));
	}

	@Test
	public void permissionHelpAndConsoleUsage() throws Exception {
		// Without op, toggle is refused. A bare or unknown subcommand gives help. The console gets
		// the raw usage, which Command.execute sends when the plugin returns false.
		assertEquals(steve(main.noperm, main.help, main.help) + "/bh <clear, toggle, set>\n",
				type("/bh toggle", "op", "/bh", "/bh foo", "bh toggle"));
	}

	@Test
	public void setRejectsWrongInputAndNoRoute() throws Exception {
		// A missing argument fails before tracking stops, and a non-number fails after it. 999
		// matches no Material, so getMaterial gives null and the set help follows.
		assertEquals(steve(main.nothingtoset, main.starttracking, main.sethelp, main.stoptracking, main.sethelp, main.sethelp),
				type("op", "/bh set 2 166", "/bh toggle", "/bh set 2", "/bh set x 166", "/bh set 2 999"));
	}
}
