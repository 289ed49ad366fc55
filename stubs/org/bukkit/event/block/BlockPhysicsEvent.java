// Stand-in for Bukkit's physics update of a block.
package org.bukkit.event.block;

import org.bukkit.Material;
import org.bukkit.block.Block;

public class BlockPhysicsEvent{

	private final Block block;
	private final Material changedType;
	/**
	 * Public here; Bukkit exposes it only through isCancelled.
	 */
	public boolean cancelled;

	public BlockPhysicsEvent(Block block, Material changedType){
		this.block = block;
		this.changedType = changedType;
	}

	public Block getBlock(){
		return block;
	}

	public Material getChangedType(){
		return changedType;
	}

	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
}
