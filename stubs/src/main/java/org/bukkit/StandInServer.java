// Stand-in for the Bukkit server (the host program), which is not rebuilt here: it loads a plug-in by
// its plugin.yml, enables it, fires the mob deaths named on its command line, prints the drops and disables it.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.material.MaterialData;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	public final Server server = new Server();
	public final World world = new World();

	/** Creates the main class that the loader's plugin.yml names, with its data folder plugins/<name>/ under the server folder, and enables it. */
	public JavaPlugin enable(ClassLoader loader, File serverFolder) throws Exception {
		Map<String, Object> description;
		// This reads plugin.yml through the given class loader, where Bukkit scans jars in the
		// plugins folder.
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = String.valueOf(description.get("name"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(String.valueOf(description.get("main"))).getDeclaredConstructor().newInstance();
		plugin.init(server, new File(serverFolder, "plugins/" + name), name + " v" + description.get("version"));
		plugin.onEnable();
		return plugin;
	}

	/** Fires the death of "mob[:powered][:noplayer][:blockId]", e.g. "creeper:powered", "enderman:12", "skeleton:noplayer". */
	public void kill(String death) {
		String[] parts = death.split(":");
		EntityType type = EntityType.valueOf(parts[0].toUpperCase());
		Player killer = new Player();
		boolean powered = false;
		int block = 0;
		for (int i = 1; i < parts.length; i++) {
			if (parts[i].equals("powered")) {
				powered = true;
			} else if (parts[i].equals("noplayer")) {
				killer = null;
			} else {
				block = Integer.parseInt(parts[i]);
			}
		}
		Location location = new Location(world);
		LivingEntity entity = type == EntityType.CREEPER ? new Creeper(location, killer, powered)
				: type == EntityType.ENDERMAN ? new Enderman(location, killer, new MaterialData(block))
				: new LivingEntity(type, location, killer);
		System.out.println("Killed " + death);
		server.getPluginManager().callEvent(new EntityDeathEvent(entity));
	}

	/** Arguments: the plug-in jar, then the deaths to fire. The working folder is the server folder. */
	public static void main(String[] args) throws Exception {
		StandInServer host = new StandInServer();
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, StandInServer.class.getClassLoader());
		JavaPlugin plugin = host.enable(loader, new File("."));
		for (int i = 1; i < args.length; i++) {
			host.kill(args[i]);
		}
		plugin.onDisable();
	}
}
