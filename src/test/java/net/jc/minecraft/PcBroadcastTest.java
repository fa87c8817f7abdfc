/*
 * Tests PcBroadcast with itself as the command sender: run feeds arguments to onCommand and
 * returns the replies, and allowed answers every permission check. One test captures standard
 * output to catch a timed broadcast and then checks reload; the other checks replies and the
 * static enabled flag.
 */
package net.jc.minecraft;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.junit.Test;

public class PcBroadcastTest implements CommandSender{
	PcBroadcast plugin = new PcBroadcast();
	List<String> got = new ArrayList<>();
	boolean allowed = true;

	public void sendMessage(String text){
		got.add(text);
	}

	public boolean hasPermission(String name){
		return allowed;
	}

	List<String> run(String... args){
		got.clear();
		// The lambda supplies Command's getName; every command must be reported as handled.
		assertTrue(plugin.onCommand(this, () -> "pcb", "pcb", args));
		return got;
	}

	@Test
	public void enableBroadcastsAndReloads() throws Exception{
		plugin.saveDefaultConfig();
		var file = Path.of("plugins/PcBroadcast/config.yml");
		var kept = Files.readAllBytes(file);
		Files.writeString(file, "{Time: 1, Messages: ['&aHi']}");
		var out = new ByteArrayOutputStream();
		var console = System.out;
		System.setOut(new PrintStream(out, true));
		plugin.onEnable();
		// Polls at most 500 × 10 ms = 5 s for the first broadcast.
		for (int i = 0; i < 500 && out.size() == 0; i++) Thread.sleep(10);
		plugin.onDisable();
		Thread.sleep(1100);
		System.setOut(console);
		Files.writeString(file, "Messages: [changed]");
		run("reload");
		// Restores the original file before any assertion can fail.
		Files.write(file, kept);
		assertEquals("§6[PCB] §aHi", out.toString().trim());
		assertEquals(List.of("changed"), plugin.getConfig().getStringList("Messages"));
	}

	@Test
	public void commands(){
		assertEquals(3, run().size());
		run("toggle");
		assertFalse(PcBroadcast.enabled);
		run("toggle");
		// enabled is static, so the second toggle restores it for other tests.
		assertTrue(PcBroadcast.enabled);
		assertEquals(2, run("credits").size());
		assertEquals(List.of("TOO MANY ARGUMENTS."), run("a", "b"));
		allowed = false;
		for (String[] args : new String[][] {{}, {"toggle"}, {"reload"}})
			assertEquals(List.of("§cNICE TRY!"), run(args));
	}
}
