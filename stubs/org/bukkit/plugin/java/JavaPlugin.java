// Stand-in for Bukkit's plugin, with config.yml in its data folder.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin{

	public Server server;
	public Path dataFolder;
	private FileConfiguration config;

	public void onEnable(){
	}

	public void onDisable(){
	}

	public Server getServer(){
		return server;
	}

	public FileConfiguration getConfig(){
		if(config == null){
			config = new FileConfiguration();
			config.values = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
			try{
				// Replaces whole top-level keys of the defaults, unlike Bukkit, which resolves
				// nested paths against its defaults.
				config.values.putAll(new Yaml().load(Files.readString(dataFolder.resolve("config.yml"))));
			}catch(IOException e){
				// no config.yml yet
			}
		}
		return config;
	}

	public void saveDefaultConfig(){
		Path file = dataFolder.resolve("config.yml");
		try{
			Files.createDirectories(dataFolder);
			if(Files.notExists(file)) Files.copy(getClass().getResourceAsStream("/config.yml"), file);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig(){
		try{
			Files.writeString(dataFolder.resolve("config.yml"), new Yaml().dump(getConfig().values));
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
