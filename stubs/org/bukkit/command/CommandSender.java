// Stand-in for Bukkit's sender of commands, here the console.
package org.bukkit.command;

public class CommandSender{

	/**
	 * Prints to standard output rather than to the sender's chat.
	 */
	public void sendMessage(String... messages){
		for(String message : messages){
			System.out.println(message);
		}
	}
}
