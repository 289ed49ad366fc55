// Stand-in for Bukkit's player, an operator.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender{

	public ItemStack hand;

	/**
	 * Always true here, unlike Bukkit, which checks the player's permissions.
	 */
	public boolean hasPermission(String permission){
		return true;
	}

	public ItemStack getItemInHand(){
		return hand;
	}
}
