// Stand-in for Bukkit's static access to the server.
package org.bukkit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class Bukkit{

	public static Command getPluginCommand(String name){
		return Server.commands.get(name);
	}

	public static CommandSender getConsoleSender(){
		return new CommandSender();
	}
}
