/*
 * Broadcasts a random configured message with a prefix to all players on a repeating timer, and
 * handles a pcb command that toggles broadcasting, reloads the config or shows help and credits.
 * Each timer run reads Messages and Prefix afresh, so a reload changes them at once, but the Time
 * interval is read only at enable. A static flag, shared by the timer and the toggle command,
 * gates every broadcast.
 */
package net.jc.minecraft;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public final class PcBroadcast extends JavaPlugin{
	/**
	 * Kept only in memory, so a toggle is not saved to the config.
	 */
	public static boolean enabled = true;
	
	@Override
	public void onEnable(){
		getLogger().info("PCB Is Enabled!");
	    getConfig().options().copyDefaults(true);
	    saveDefaultConfig();
	    // Time is in seconds and scheduler periods are in ticks, at 20 per second, so a Time of 30
	    // gives 600 ticks. The first run comes with no delay.
	    Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
	    @Override
	    public void run() {
	    	// An empty list is skipped because nextInt(0) would throw.
	    	if (enabled && !getConfig().getStringList("Messages").isEmpty()){
	    	int index = new Random().nextInt(getConfig().getStringList("Messages").size());
	    	String message = ChatColor.translateAlternateColorCodes('&', getConfig().getStringList("Messages").get(index));
	    	String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
	    	Bukkit.broadcastMessage(prefix + message);
	    	}
	    }  
	    
	    }, 0L, (getConfig().getLong("Time") * 20));
	    
	    
	}
	@Override
	public void onDisable(){
		getLogger().info("PCB Is Disabled!");
		Bukkit.getScheduler().cancelTasks(this);
		
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if (cmd.getName().equalsIgnoreCase("pcb")){
			if (args.length == 0){
			if (sender.hasPermission("pcb")){
				sender.sendMessage(ChatColor.GOLD + "/pcb toggle - This command will toggle broadcasting messages!");
				sender.sendMessage(ChatColor.GOLD + "/pcb reload - This command will reload the configuration of PCM!");
				sender.sendMessage(ChatColor.GOLD + "/pcb credits - This will display the people who developed PCM!");
			}else{
				
				sender.sendMessage(ChatColor.RED + "NICE TRY!");
			}
				}else if (args.length == 1){
			if (args[0].equalsIgnoreCase("toggle")){
				if (sender.hasPermission("pcb.toggle")){
				enabled = !enabled;
				sender.sendMessage(ChatColor.GREEN + "PCB BROADCAST IS NOW SET TO" + ChatColor.RED + enabled);
				}else{
				sender.sendMessage(ChatColor.RED + "NICE TRY!");
				}
			}else if (args[0].equalsIgnoreCase("reload")){
				if (sender.hasPermission("pcb.reload")){
				    reloadConfig();
				    sender.sendMessage(ChatColor.AQUA + "PCB" + ChatColor.GREEN + " Has Been Reloaded From Disk Space!");
				}else{
					sender.sendMessage(ChatColor.RED + "NICE TRY!");
				}
			}else if (args[0].equalsIgnoreCase("credits")){
				// Without this permission nothing is sent.
				if (sender.hasPermission("pcb.credits")){
				sender.sendMessage(ChatColor.GREEN + "PCB was made by Northwind");
				sender.sendMessage(ChatColor.AQUA + "Aka builder07");
			
				}
			}
		}else if (args.length >= 2){
			sender.sendMessage("TOO MANY ARGUMENTS.");
		}
		}
	
    // This always returns true, so Bukkit never prints usage text, and an unknown subcommand gets
    // no reply.
    return true;
}
}
