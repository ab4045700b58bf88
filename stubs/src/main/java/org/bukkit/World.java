// Stand-in for the Bukkit server API, which no registry here serves: only what Monsterdrop uses.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
	/** Every stack dropped in this world, in order. */
	public final List<ItemStack> drops = new ArrayList<ItemStack>();

	/**
	 * This returns nothing, while Bukkit returns the spawned Item.
	 */
	public void dropItem(Location location, ItemStack item) {
		drops.add(item);
		System.out.println("Dropped " + item);
	}
}
