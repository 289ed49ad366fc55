// Stand-in for a Minecraft server: loads the plugin and passes it a player's lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPhysicsEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{

	static Map<String, Command> commands = new HashMap<>();
	private List<Listener> listeners = new ArrayList<>();

	/**
	 * Returns the server itself, where Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager(){
		return this;
	}

	/**
	 * The plugin argument is ignored here, unlike Bukkit, which ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}

	public static void main(String[] args) throws Exception{
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> declared = (Map) description.get("commands");
		declared.forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.server = new Server();
		plugin.dataFolder = Path.of(args[0], (String) description.get("name"));
		plugin.onEnable();
		Player player = new Player();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] words = in.nextLine().trim().split(" +");
			if(words[0].startsWith("/")){
				String label = words[0].substring(1);
				Command command = commands.get(label);
				if(!command.executor.onCommand(player, command, label, Arrays.copyOfRange(words, 1, words.length))) player.sendMessage(command.usage);
			}else if(words[0].equals("hold")){
				player.hand = new ItemStack(Material.valueOf(words.length > 1 ? words[1] : "AIR"));
			}else if(words[0].equals("physics")){
				BlockPhysicsEvent event = new BlockPhysicsEvent(new Block(new World(words[1]), Material.valueOf(words[2])), Material.valueOf(words[3]));
				for(Listener listener : plugin.server.listeners){
					for(Method method : listener.getClass().getMethods()){
						if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
					}
				}
				System.out.println(event.cancelled ? "cancelled" : "passed");
			}
		}
		plugin.onDisable();
	}
}
