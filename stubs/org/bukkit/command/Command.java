// Stand-in for Bukkit's command, as plugin.yml declares it.
package org.bukkit.command;

public class Command{

	public final String usage;
	public CommandExecutor executor;

	public Command(String usage){
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor){
		this.executor = executor;
	}
}
