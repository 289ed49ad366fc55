/*
 * Bukkit plugin that cancels block physics updates in chosen worlds for chosen block materials.
 * Both lists are static and shared: onEnable fills them from the config, the physics listener
 * reads them, the /np command edits them while the server runs, and onDisable writes them back.
 * Edits made in game are only stored in the config file when the plugin is disabled.
 */
package me.quadavan.nophysics;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPhysicsEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class NoPhysics extends JavaPlugin implements Listener, CommandExecutor{

	private static String prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "NoPhysics" + ChatColor.GRAY + "] " + ChatColor.DARK_GRAY;
	/**
	 * Holds world names matched exactly, with case, against World.getName() in the physics
	 * handler.
	 */
	public static ArrayList<String> worldAccepted = new ArrayList<>();
	public static ArrayList<Material> materials = new ArrayList<>();
	
	@Override
	public void onEnable(){
		// Copies keys from the bundled default config that are missing in the saved one, so
		// "worlds" and "materials" can be read below.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		
		
		getServer().getPluginManager().registerEvents(this, this);		
		Bukkit.getPluginCommand("np").setExecutor(this);
		
		log("-----------------------------");
		log("Loading NoPhysics by ExampleDev");
		log("Check out my twitter: social.example/exampledev");
		log("-----------------------------");
		
		worldAccepted = (ArrayList<String>) getConfig().getStringList("worlds");
		// Material.valueOf needs the exact enum name, so "SAND" loads but "sand" throws. The bad
		// entry is logged and skipped, and the rest of the list still loads.
		for (String s : getConfig().getStringList("materials")){
			try{
				materials.add(Material.valueOf(s));
			}catch(Exception e){
				log("Unknow material : " + ChatColor.RED + s);
			}
		}
	}
	@Override
	public void onDisable(){
		log("Saving data..");
		// Writing back in onDisable is the only place changes made with /np reach the config file.
		getConfig().set("worlds", worldAccepted);
		// stored as names so onEnable can read them back with Material.valueOf
		ArrayList<String> materialNames = new ArrayList<>();
		for (Material m : materials){
			materialNames.add(m.name());
		}
		getConfig().set("materials", materialNames);
		saveConfig();
	}
	
	@EventHandler
	public void onPhysicsEvent(BlockPhysicsEvent event){
		// The handler looks at both the block's current type and the type it is changing to.
		Material mat = event.getBlock().getType();
		Material mat2 = event.getChangedType();
		World world = event.getBlock().getWorld();
		// The world check comes first, so blocks in unlisted worlds are never cancelled.
		if(!worldAccepted.contains(world.getName())) return;
		// Cancels when either type is listed. For example, a listed world, block SAND and changed
		// type STONE, with only SAND listed, is cancelled.
		if(!materials.contains(mat2) && !materials.contains(mat)) 	return;
		event.setCancelled(true);
	}
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(label.equalsIgnoreCase("np")){
			// Returning false for a console sender or a player without permission makes Bukkit
			// send the command's usage text.
			if(!(sender instanceof Player)) return false;
			Player p = (Player) sender;
			if(!p.hasPermission("nophysics.use")) return false;
			
			// Subcommands are matched by argument count and exact, case-sensitive name. Any other
			// form falls through to the help text below.
			if(args.length == 2 && args[0].equals("addworld")){
				String name = args[1];
				// No duplicate check; adding the same world twice stores it twice, and removeworld
				// removes every copy.
				worldAccepted.add(name);
				p.sendMessage(getPrefix() + "You add the world: " + ChatColor.GREEN + name);
			}else if(args.length== 2 && args[0].equals("removeworld")){
				String name = args[1];
				if(worldAccepted.contains(name)){
					worldAccepted.removeIf(name::equals);
					p.sendMessage(getPrefix() + "You removed the world: " + ChatColor.GREEN + name);
				}else{
					p.sendMessage(getPrefix() + ChatColor.RED + "Wrong world name !");
				}
			}else if(args.length == 1 && args[0].equals("addmaterial")){
				// Materials come from the item in hand, so an empty hand (AIR) is rejected before
				// anything is changed.
				if(p.getItemInHand() == null || p.getItemInHand().getType() == Material.AIR){
						p.sendMessage(getPrefix() + ChatColor.RED + "You don't have an item in hand.");
						return true;
				}
				ItemStack item = p.getItemInHand();
				// Duplicates are allowed here too; removematerial removes every occurrence.
				materials.add(item.getType());
				p.sendMessage(getPrefix() + "You add the materials: " + ChatColor.GREEN + item.getType());
			}else if(args.length == 1 && args[0].equals("removematerial")){
				if(p.getItemInHand() == null || p.getItemInHand().getType() == Material.AIR){
						p.sendMessage(getPrefix() + ChatColor.RED + "You don't have an item in hand.");
						return true;
				}
				ItemStack item = p.getItemInHand();
				if(!materials.contains(item.getType())){
					p.sendMessage(getPrefix() + ChatColor.RED + "This material is not in the list !");
					return true;
				}
				materials.removeIf(item.getType()::equals);
				p.sendMessage(getPrefix() + "You removed the materials: " + ChatColor.GREEN + item.getType());
			}else{
				p.sendMessage(ChatColor.GRAY + "_______________________",
						      ChatColor.GREEN + "/np addworld <name>  " + ": Add a world where nophysics is active !",
						      ChatColor.GREEN + "/np removeworld <name>" + "    : Remove a world where nophysics is active !", 
						      ChatColor.GREEN + "/np addmaterial" + "      : Add a material as nophysics !",
						      ChatColor.GREEN + "/np removematerial" + "      : Remove a material as nophysics !",
						      ChatColor.GRAY + "_______________________"
						      );		
			}
		}
		// True is returned for every handled case, so Bukkit does not add its usage message after
		// the plugin's own replies.
		return true;
	}
	
	/**
	 * Console output uses the same prefix as player messages.
	 */
	public static void log(String message){
		Bukkit.getConsoleSender().sendMessage(getPrefix() + message);
	}

	public static String getPrefix() {
		return prefix;
	}
}
