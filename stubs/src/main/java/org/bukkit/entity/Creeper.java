// Stand-in for the Bukkit server API, which no registry here serves: only what Monsterdrop uses.
package org.bukkit.entity;

import org.bukkit.Location;

public class Creeper extends LivingEntity {
	private final boolean powered;

	public Creeper(Location location, Player killer, boolean powered) {
		super(EntityType.CREEPER, location, killer);
		this.powered = powered;
	}

	public boolean isPowered() {
		return powered;
	}
}
