// Stand-in for the Bukkit server API, which no registry here serves: only what Monsterdrop uses.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.material.MaterialData;

public class Enderman extends LivingEntity {
	private final MaterialData carried;

	public Enderman(Location location, Player killer, MaterialData carried) {
		super(EntityType.ENDERMAN, location, killer);
		this.carried = carried;
	}

	public MaterialData getCarriedMaterial() {
		return carried;
	}
}
