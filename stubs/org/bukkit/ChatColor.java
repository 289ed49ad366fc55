// Stand-in for Bukkit's chat colours.
package org.bukkit;

/**
 * Holds only five of Bukkit's colours.
 */
public enum ChatColor{
	GRAY('7'), GOLD('6'), DARK_GRAY('8'), RED('c'), GREEN('a');

	private final char code;

	ChatColor(char code){
		this.code = code;
	}

	@Override
	public String toString(){
		return "\u00a7" + code;
	}
}
