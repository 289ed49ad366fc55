// Stand-in for Bukkit's block and item types: a few.
package org.bukkit;

/**
 * Only five of Bukkit's many types.
 */
public enum Material{
	AIR, STONE, SAND, GRAVEL, WATER
}
