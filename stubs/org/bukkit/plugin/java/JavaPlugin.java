// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bspfsystems.yamlconfiguration.file.*;
import org.bukkit.command.*;

public abstract class JavaPlugin{
	/**
	 * The folder is named by the class, not by the plugin.yml name as in Bukkit.
	 */
	private final File file = new File("plugins/" + getClass().getSimpleName() + "/config.yml");
	private FileConfiguration config;

	public void onEnable(){}

	public void onDisable(){}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		return false;
	}

	public Logger getLogger(){
		// Global logger, not a per-plugin one.
		return Logger.getGlobal();
	}

	public FileConfiguration getConfig(){
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig(){
		config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
		config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
	}

	public void saveDefaultConfig(){
		try{
			file.getParentFile().mkdirs();
			if (!file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		}catch (IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
