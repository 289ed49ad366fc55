// Stand-in for Bukkit's configuration; JavaPlugin lays config.yml over the defaults.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public class FileConfiguration{

	public Map<String, Object> values;

	public FileConfiguration options(){
		return this;
	}

	public void copyDefaults(boolean copy){
	}

	/**
	 * A missing path gives null here, unlike Bukkit's empty list.
	 */
	public List<String> getStringList(String path){
		return (List<String>) values.get(path);
	}

	public void set(String path, Object value){
		values.put(path, value);
	}
}
