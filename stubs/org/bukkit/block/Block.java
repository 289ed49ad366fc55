// Stand-in for Bukkit's block.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

/**
 * A plain record, where Bukkit's Block is an interface.
 */
public record Block(World world, Material type){

	public Material getType(){
		return type;
	}

	public World getWorld(){
		return world;
	}
}
