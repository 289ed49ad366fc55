// Stand-in for Bukkit's world.
package org.bukkit;

public record World(String name){

	public String getName(){
		return name;
	}
}
