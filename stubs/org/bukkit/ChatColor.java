// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor{
	AQUA, RED, GOLD, GREEN;

	@Override
	public String toString(){
		return "§" + "bc6a".charAt(ordinal());
	}

	public static String translateAlternateColorCodes(char alt, String text){
		// Unlike Bukkit, uppercase codes stay.
		return text.replaceAll("\\Q" + alt + "\\E(?=[0-9a-fk-or])", "§");
	}
}
