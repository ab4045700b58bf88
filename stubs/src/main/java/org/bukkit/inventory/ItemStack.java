// Stand-in for the Bukkit server API, which no registry here serves: only what Monsterdrop uses.
package org.bukkit.inventory;

public class ItemStack {
	public final int type;
	public final int amount;
	public final short damage;

	public ItemStack(int type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(int type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public String toString() {
		return "item " + type + ":" + damage + " x" + amount;
	}
}
