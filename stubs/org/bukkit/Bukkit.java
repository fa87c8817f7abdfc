// Stand-in for the Bukkit server: loads the plug-in, runs its tasks and is its console.
package org.bukkit;

import java.io.InputStreamReader;
import java.util.*;
import java.util.concurrent.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit implements CommandSender{
	static final ScheduledExecutorService ticks = Executors.newSingleThreadScheduledExecutor();
	static final Map<Future<?>, JavaPlugin> tasks = new HashMap<>();

	public static Bukkit getScheduler(){
		return new Bukkit();
	}

	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period){
		// Runs on a separate thread, unlike Bukkit's sync tasks, which run on the main server
		// thread.
		tasks.put(ticks.scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS), plugin);
	}

	public void cancelTasks(JavaPlugin plugin){
		tasks.entrySet().removeIf(task -> task.getValue() == plugin && task.getKey().cancel(false));
	}

	public static void broadcastMessage(String text){
		// Only prints; Bukkit also sends to all online players.
		System.out.println(text);
	}

	public void sendMessage(String text){
		broadcastMessage(text);
	}

	public boolean hasPermission(String name){
		return true;
	}

	public static void main(String[] args) throws Exception{
		JavaPlugin plugin = (JavaPlugin) Class.forName(YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml"))).getString("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()){
			String[] words = in.nextLine().trim().split(" +");
			plugin.onCommand(new Bukkit(), () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		plugin.onDisable();
		ticks.shutdown();
	}
}
