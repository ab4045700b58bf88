/*
 * Adds configurable random item drops when a player kills one of fourteen entity types, with
 * powered creepers given a list of their own. On enable, loadConfig writes default flags and drop
 * lists into the plugin config, initAll copies them into public fields, and checkPercent warns
 * about lists whose chances do not total 100; only then is the plugin registered as a listener.
 * onEntityDeath reads those fields on each player kill, rolls a number, walks the matching list's
 * cumulative percent ranges and drops at most one configured stack at the mob's location. The
 * fields change only when initAll runs, which onEnable does once.
 */
package com.bw2801.plugins.monsterdrop;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts as both the plugin and its own event listener, so the same instance that holds the loaded
 * config fields receives the death events.
 */
public class Monsterdrop extends JavaPlugin implements Listener{
	/**
	 * Raw drop entries per mob, copied from the top-level config key of the same name; each string
	 * is parsed again on every kill rather than once here.
	 */
	public List<String> enderman;
	public List<String> zombie;
	public List<String> skeleton;
	public List<String> magmacube;
	public List<String> blaze;
	public List<String> giant;
	public List<String> ghast;
	public List<String> pigzombie;
	public List<String> spider;
	public List<String> cavespider;
	public List<String> creeper;
	public List<String> poweredcreeper;
	public List<String> silverfish;
	public List<String> slime;
	public List<String> wolf;
	
	/**
	 * Per-mob switches read from the "config." keys; a false value makes onEntityDeath skip that
	 * mob entirely, leaving only whatever the server drops by itself.
	 */
	public boolean benderman;
	public boolean bzombie;
	public boolean bskeleton;
	public boolean bmagmacube;
	public boolean bblaze;
	public boolean bgiant;
	public boolean bghast;
	public boolean bpigzombie;
	public boolean bspider;
	public boolean bcavespider;
	public boolean bcreeper;
	public boolean bpoweredcreeper;
	public boolean bsilverfish;
	public boolean bslime;
	public boolean bwolf;
	
	
	/**
	 * Only logs; no state is saved or cleared here.
	 */
	public void onDisable() {
		System.out.println(this + " disabled!");
	}

	public void onEnable() {
		// Order matters: defaults must be in the config before initAll reads it, and the fields
		// must be filled before registerEvents, or an early death event would iterate a null list.
		loadConfig();
		initAll();
		checkPercent();
		// Registers this instance as the listener, which is what makes the @EventHandler method
		// below receive EntityDeathEvent.
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println(this + " enabled!");
	}
	
	// Each drop entry is "item[:data],percent"; a roll of 0-99 picks the entry whose percent range contains it.
	@EventHandler
	public void onEntityDeath(EntityDeathEvent event){
		// A new Random is made on each death event; only the roll and, for endermen, the
		// carried-block amount draw from it.
		Random ran = new Random();
		// Kills with no player killer (environment, other mobs) get no extra drop at all, whatever
		// the per-mob flags say.
		if(event.getEntity().getKiller() instanceof Player){
			if(event.getEntityType() == EntityType.ENDERMAN && benderman){
				// nextInt(100) gives 0 to 99 inclusive, so with chances summing to exactly 100
				// every roll falls into one entry.
				int percent = ran.nextInt(100);
				List<String> drops = new ArrayList<String>();
				List<Integer> percents = new ArrayList<Integer>();
				// Splits each "drop,percent" entry into two parallel lists kept at the same index;
				// an entry with no comma or a non-numeric percent throws here and aborts handling
				// of this death.
				for(String drop: enderman){
					String[] splits = drop.split(",");
					percents.add(Integer.parseInt(splits[1]));
					drops.add(splits[0]);
				}
				// position is the index into drops of the range being tested, and lastPercent is
				// where that range starts; both advance together for each range the roll misses.
				int position = 0;
				int lastPercent = 0;
				for(int pc: percents){
					// Example with the default five entries at 20 each: a roll of 47 misses [0,20)
					// and [20,40), then hits [40,60), so position is 2 and the third entry drops.
					// If the chances total less than 100, higher rolls match nothing and the loop
					// ends without dropping.
					if(!(percent>=lastPercent&&percent<lastPercent+pc)){
						lastPercent = lastPercent+pc;
						position++;
					}else{
						// The text before ":" is the numeric item id and the optional text after
						// it is the data value; an id that is not a number throws
						// NumberFormatException.
						String[] drop = drops.get(position).split(":");
						int item = Integer.parseInt(drop[0]);
						int amount = 1;
						Location loc = event.getEntity().getLocation();
						ItemStack stack = new ItemStack(item, amount);
						// When the entry has no ":" part, drop[1] throws and the catch leaves the
						// plain stack built just above, so entries without a data value still
						// drop.
						try {
							// The cast keeps only the low eight bits, so data values outside -128
							// to 127 wrap, for example 200 becomes -56.
							byte type = (byte) Integer.parseInt(drop[1]);
							stack = new ItemStack(item, amount, type);
						} catch (Exception e) {
							
						}
						// The carried-block drop is computed only inside the matched branch, so an
						// enderman whose roll matches no entry drops nothing extra, not even its
						// block.
						int itemInHand = ((Enderman)event.getEntity()).getCarriedMaterial().getItemTypeId();
						// Gives 0, 1 or 2 copies; a 0 is skipped by the check below, so the
						// carried block drops on about two kills out of three.
						int amountInHand = ran.nextInt(3);
						ItemStack stackInHand = new ItemStack(itemInHand, amountInHand);
						loc.getWorld().dropItem(loc, stack);
						// Item id 0 is skipped, so an empty hand adds no second stack.
						if(itemInHand != 0 && amountInHand > 0){
							loc.getWorld().dropItem(loc, stackInHand);
						}
						// Stops after the first matching range, so at most one configured stack
						// drops per kill even when ranges overlap past 100.
						break;
					}
				}
			}
			else if(event.getEntityType() == EntityType.SLIME && bslime){
				// Same roll-and-walk as the enderman branch, without the carried-block drop; every
				// branch below follows this pattern against its own list.
				int percent = ran.nextInt(100);
				List<String> drops = new ArrayList<String>();
				List<Integer> percents = new ArrayList<Integer>();
				for(String drop: slime){
					String[] splits = drop.split(",");
					percents.add(Integer.parseInt(splits[1]));
					drops.add(splits[0]);
				}
				int position = 0;
				int lastPercent = 0;
				for(int pc: percents){
					if(!(percent>=lastPercent&&percent<lastPercent+pc)){
						lastPercent = lastPercent+pc;
						position++;
					}else{
						String[] drop = drops.get(position).split(":");
						int item = Integer.parseInt(drop[0]);
						int amount = 1;
						Location loc = event.getEntity().getLocation();
						ItemStack stack = new ItemStack(item, amount);
						try {
							byte type = (byte) Integer.parseInt(drop[1]);
							stack = new ItemStack(item, amount, type);
						} catch (Exception e) {
							
						}
						loc.getWorld().dropItem(loc, stack);
						break;
					}
				}
			}else if(event.getEntityType() == EntityType.ZOMBIE && bzombie){
				int percent = ran.nextInt(100);
				// The zombie branch also prints the roll and each cumulative sum to standard
				// output, which shows in the server console on every zombie kill.
				System.out.println(percent);
				List<String> drops = new ArrayList<String>();
				List<Integer> percents = new ArrayList<Integer>();
				for(String drop: zombie){
					String[] splits = drop.split(",");
					percents.add(Integer.parseInt(splits[1]));
					drops.add(splits[0]);
				}
				int position = 0;
				int lastPercent = 0;
				for(int pc: percents){
					// newPercent is the exclusive end of the current range; with 20 per entry the
					// sums printed run 0+20=20, 20+20=40 and so on until the roll falls below one.
					int newPercent = lastPercent+pc;
					System.out.println(lastPercent+"+"+pc+"="+newPercent);
					if(percent>=lastPercent&&percent<newPercent){
						System.out.println(true);
						String[] drop = drops.get(position).split(":");
						int item = Integer.parseInt(drop[0]);
						int amount = 1;
						Location loc = event.getEntity().getLocation();
						ItemStack stack = new ItemStack(item, amount);
						try {
							byte type = (byte) Integer.parseInt(drop[1]);
							stack = new ItemStack(item, amount, type);
						} catch (Exception e) {
							
						}
						loc.getWorld().dropItem(loc, stack);
						break;
					}else{
						lastPercent = newPercent;
						position++;
					}
				}
			}else if(event.getEntityType() == EntityType.GIANT && bgiant){
				int percent = ran.nextInt(100);
				List<String> drops = new ArrayList<String>();
				List<Integer> percents = new ArrayList<Integer>();
				for(String drop: giant){
					String[] splits = drop.split(",");
					percents.add(Integer.parseInt(splits[1]));
					drops.add(splits[0]);
				}
				int position = 0;
				int lastPercent = 0;
				for(int pc: percents){
					if(!(percent>=lastPercent&&percent<lastPercent+pc)){
						lastPercent = lastPercent+pc;
						position++;
					}else{
						String[] drop = drops.get(position).split(":");
						int item = Integer.parseInt(drop[0]);
						int amount = 1;
						Location loc = event.getEntity().getLocation();
						ItemStack stack = new ItemStack(item, amount);
						try {
							byte type = (byte) Integer.parseInt(drop[1]);
							stack = new ItemStack(item, amount, type);
						} catch (Exception e) {
							
						}
						loc.getWorld().dropItem(loc, stack);
						break;
					}	
				}
			}else if(event.getEntityType() == EntityType.GHAST && bghast){
				int percent = ran.nextInt(100);
				List<String> drops = new ArrayList<String>();
				List<Integer> percents = new ArrayList<Integer>();
				for(String drop: ghast){
					String[] splits = drop.split(",");
					percents.add(Integer.parseInt(splits[1]));
					drops.add(splits[0]);
				}
				int position = 0;
				int lastPercent = 0;
				for(int pc: percents){
					if(!(percent>=lastPercent&&percent<lastPercent+pc)){
						lastPercent = lastPercent+pc;
						position++;
					}else{
						String[] drop = drops.get(position).split(":");
						int item = Integer.parseInt(drop[0]);
						int amount = 1;
						Location loc = event.getEntity().getLocation();
						ItemStack stack = new ItemStack(item, amount);
						try {
							byte type = (byte) Integer.parseInt(drop[1]);
							stack = new ItemStack(item, amount, type);
						} catch (Exception e) {
							
						}
						loc.getWorld().dropItem(loc, stack);
						break;
					}	
				}
			}else if(event.getEntityType() == EntityType.SKELETON && bskeleton){
				int percent = ran.nextInt(100);
				List<String> drops = new ArrayList<String>();
				List<Integer> percents = new ArrayList<Integer>();
				for(String drop: skeleton){
					String[] splits = drop.split(",");
					percents.add(Integer.parseInt(splits[1]));
					drops.add(splits[0]);
				}
				int position = 0;
				int lastPercent = 0;
				for(int pc: percents){
					if(!(percent>=lastPercent&&percent<lastPercent+pc)){
						lastPercent = lastPercent+pc;
						position++;
					}else{
						String[] drop = drops.get(position).split(":");
						int item = Integer.parseInt(drop[0]);
						int amount = 1;
						Location loc = event.getEntity().getLocation();
						ItemStack stack = new ItemStack(item, amount);
						try {
							byte type = (byte) Integer.parseInt(drop[1]);
							stack = new ItemStack(item, amount, type);
						} catch (Exception e) {
							
						}
						loc.getWorld().dropItem(loc, stack);
						break;
					}
				}
			}else if(event.getEntityType() == EntityType.SPIDER && bspider){
				int percent = ran.nextInt(100);
				List<String> drops = new ArrayList<String>();
				List<Integer> percents = new ArrayList<Integer>();
				for(String drop: spider){
					String[] splits = drop.split(",");
					percents.add(Integer.parseInt(splits[1]));
					drops.add(splits[0]);
				}
				int position = 0;
				int lastPercent = 0;
				for(int pc: percents){
					if(!(percent>=lastPercent&&percent<lastPercent+pc)){
						lastPercent = lastPercent+pc;
						position++;
					}else{
						String[] drop = drops.get(position).split(":");
						int item = Integer.parseInt(drop[0]);
						int amount = 1;
						Location loc = event.getEntity().getLocation();
						ItemStack stack = new ItemStack(item, amount);
						try {
							byte type = (byte) Integer.parseInt(drop[1]);
							stack = new ItemStack(item, amount, type);
						} catch (Exception e) {
							
						}
						loc.getWorld().dropItem(loc, stack);
						break;
					}
				}
			}else if(event.getEntityType() == EntityType.CAVE_SPIDER && bcavespider){
				int percent = ran.nextInt(100);
				List<String> drops = new ArrayList<String>();
				List<Integer> percents = new ArrayList<Integer>();
				for(String drop: cavespider){
					String[] splits = drop.split(",");
					percents.add(Integer.parseInt(splits[1]));
					drops.add(splits[0]);
				}
				int position = 0;
				int lastPercent = 0;
				for(int pc: percents){
					if(!(percent>=lastPercent&&percent<lastPercent+pc)){
						lastPercent = lastPercent+pc;
						position++;
					}else{
						String[] drop = drops.get(position).split(":");
						int item = Integer.parseInt(drop[0]);
						int amount = 1;
						Location loc = event.getEntity().getLocation();
						ItemStack stack = new ItemStack(item, amount);
						try {
							byte type = (byte) Integer.parseInt(drop[1]);
							stack = new ItemStack(item, amount, type);
						} catch (Exception e) {
							
						}
						loc.getWorld().dropItem(loc, stack);
						break;
					}
				}
			}else if(event.getEntityType() == EntityType.PIG_ZOMBIE && bpigzombie){
				int percent = ran.nextInt(100);
				List<String> drops = new ArrayList<String>();
				List<Integer> percents = new ArrayList<Integer>();
				for(String drop: pigzombie){
					String[] splits = drop.split(",");
					percents.add(Integer.parseInt(splits[1]));
					drops.add(splits[0]);
				}
				int position = 0;
				int lastPercent = 0;
				for(int pc: percents){
					if(!(percent>=lastPercent&&percent<lastPercent+pc)){
						lastPercent = lastPercent+pc;
						position++;
					}else{
						String[] drop = drops.get(position).split(":");
						int item = Integer.parseInt(drop[0]);
						int amount = 1;
						Location loc = event.getEntity().getLocation();
						ItemStack stack = new ItemStack(item, amount);
						try {
							byte type = (byte) Integer.parseInt(drop[1]);
							stack = new ItemStack(item, amount, type);
						} catch (Exception e) {
							
						}
						loc.getWorld().dropItem(loc, stack);
						break;
					}
				}
			}else if(event.getEntityType() == EntityType.WOLF && bwolf){
				int percent = ran.nextInt(100);
				List<String> drops = new ArrayList<String>();
				List<Integer> percents = new ArrayList<Integer>();
				for(String drop: wolf){
					String[] splits = drop.split(",");
					percents.add(Integer.parseInt(splits[1]));
					drops.add(splits[0]);
				}
				int position = 0;
				int lastPercent = 0;
				for(int pc: percents){
					if(!(percent>=lastPercent&&percent<lastPercent+pc)){
						lastPercent = lastPercent+pc;
						position++;
					}else{
						String[] drop = drops.get(position).split(":");
						int item = Integer.parseInt(drop[0]);
						int amount = 1;
						Location loc = event.getEntity().getLocation();
						ItemStack stack = new ItemStack(item, amount);
						try {
							byte type = (byte) Integer.parseInt(drop[1]);
							stack = new ItemStack(item, amount, type);
						} catch (Exception e) {
							
						}
						loc.getWorld().dropItem(loc, stack);
						break;
					}
				}
			}else if(event.getEntityType() == EntityType.SILVERFISH && bsilverfish){
				int percent = ran.nextInt(100);
				List<String> drops = new ArrayList<String>();
				List<Integer> percents = new ArrayList<Integer>();
				for(String drop: silverfish){
					String[] splits = drop.split(",");
					percents.add(Integer.parseInt(splits[1]));
					drops.add(splits[0]);
				}
				int position = 0;
				int lastPercent = 0;
				for(int pc: percents){
					if(!(percent>=lastPercent&&percent<lastPercent+pc)){
						lastPercent = lastPercent+pc;
						position++;
					}else{
						String[] drop = drops.get(position).split(":");
						int item = Integer.parseInt(drop[0]);
						int amount = 1;
						Location loc = event.getEntity().getLocation();
						ItemStack stack = new ItemStack(item, amount);
						try {
							byte type = (byte) Integer.parseInt(drop[1]);
							stack = new ItemStack(item, amount, type);
						} catch (Exception e) {
							
						}
						loc.getWorld().dropItem(loc, stack);
						break;
					}
				}
			}else if(event.getEntityType() == EntityType.CREEPER && bcreeper){
				// The creeper flag gates both creeper lists: with bcreeper false, powered creepers
				// get nothing even if bpoweredcreeper is true.
				boolean powered = ((Creeper)event.getEntity()).isPowered();
				// The powered list is used only when the creeper is powered and its own flag is
				// on; a powered creeper with that flag off falls through to the normal creeper
				// list.
				if(powered&&bpoweredcreeper){
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					List<Integer> percents = new ArrayList<Integer>();
					for(String drop: poweredcreeper){
						String[] splits = drop.split(",");
						percents.add(Integer.parseInt(splits[1]));
						drops.add(splits[0]);
					}
					int position = 0;
					int lastPercent = 0;
					for(int pc: percents){
						if(!(percent>=lastPercent&&percent<lastPercent+pc)){
							lastPercent = lastPercent+pc;
							position++;
						}else{
							String[] drop = drops.get(position).split(":");
							int item = Integer.parseInt(drop[0]);
							int amount = 1;
							Location loc = event.getEntity().getLocation();
							ItemStack stack = new ItemStack(item, amount);
							try {
								byte type = (byte) Integer.parseInt(drop[1]);
								stack = new ItemStack(item, amount, type);
							} catch (Exception e) {
								
							}
							loc.getWorld().dropItem(loc, stack);
							break;
						}
					}
				}else{
					// Plain creepers, and powered ones whose powered list is switched off, roll
					// against the normal creeper entries.
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					List<Integer> percents = new ArrayList<Integer>();
					for(String drop: creeper){
						String[] splits = drop.split(",");
						percents.add(Integer.parseInt(splits[1]));
						drops.add(splits[0]);
					}
					int position = 0;
					int lastPercent = 0;
					for(int pc: percents){
						if(!(percent>=lastPercent&&percent<lastPercent+pc)){
							lastPercent = lastPercent+pc;
							position++;
						}else{
							String[] drop = drops.get(position).split(":");
							int item = Integer.parseInt(drop[0]);
							int amount = 1;
							Location loc = event.getEntity().getLocation();
							ItemStack stack = new ItemStack(item, amount);
							try {
								byte type = (byte) Integer.parseInt(drop[1]);
								stack = new ItemStack(item, amount, type);
							} catch (Exception e) {
								
							}
							loc.getWorld().dropItem(loc, stack);
							break;
						}
					}
				}
			}else if(event.getEntityType() == EntityType.BLAZE && bblaze){
				int percent = ran.nextInt(100);
				List<String> drops = new ArrayList<String>();
				List<Integer> percents = new ArrayList<Integer>();
				for(String drop: blaze){
					String[] splits = drop.split(",");
					percents.add(Integer.parseInt(splits[1]));
					drops.add(splits[0]);
				}
				int position = 0;
				int lastPercent = 0;
				for(int pc: percents){
					if(!(percent>=lastPercent&&percent<lastPercent+pc)){
						lastPercent = lastPercent+pc;
						position++;
					}else{
						String[] drop = drops.get(position).split(":");
						int item = Integer.parseInt(drop[0]);
						int amount = 1;
						Location loc = event.getEntity().getLocation();
						ItemStack stack = new ItemStack(item, amount);
						try {
							byte type = (byte) Integer.parseInt(drop[1]);
							stack = new ItemStack(item, amount, type);
						} catch (Exception e) {
							
						}
						loc.getWorld().dropItem(loc, stack);
						break;
					}
				}
			}else if(event.getEntityType() == EntityType.MAGMA_CUBE && bmagmacube){
				int percent = ran.nextInt(100);
				List<String> drops = new ArrayList<String>();
				List<Integer> percents = new ArrayList<Integer>();
				for(String drop: magmacube){
					String[] splits = drop.split(",");
					percents.add(Integer.parseInt(splits[1]));
					drops.add(splits[0]);
				}
				int position = 0;
				int lastPercent = 0;
				for(int pc: percents){
					if(!(percent>=lastPercent&&percent<lastPercent+pc)){
						lastPercent = lastPercent+pc;
						position++;
					}else{
						String[] drop = drops.get(position).split(":");
						int item = Integer.parseInt(drop[0]);
						int amount = 1;
						Location loc = event.getEntity().getLocation();
						ItemStack stack = new ItemStack(item, amount);
						try {
							byte type = (byte) Integer.parseInt(drop[1]);
							stack = new ItemStack(item, amount, type);
						} catch (Exception e) {
							
						}
						loc.getWorld().dropItem(loc, stack);
						break;
					}
				}
			}
		}
	}
	
	/**
	 * addDefault only registers fallbacks; together with copyDefaults and saveConfig below, keys
	 * absent from the file are written out with these values while keys already set keep their
	 * values.
	 */
	public void loadConfig(){
		// Each default list has chances summing to exactly 100, five entries of 20 or four of 25,
		// so checkPercent stays quiet on a fresh config.
		String[] endermanDefaults = {"267,20","292,20","256,20","257,20","258,20"};
		String[] zombieDefaults = {"268,20","269,20","270,20","271,20","290,20"};
		String[] creeperDefaults = {"283,20","284,20","285,20","286,20","294,20"};
		String[] poweredcreeperDefaults = {"310,25","311,25","312,25","313,25"};
		String[] skeletonDefaults = {"283,20","284,20","285,20","286,20","294,20"};
		String[] spiderDefaults = {"283,20","284,20","285,20","286,20","294,20"};
		String[] cavespiderDefaults = {"267,20","292,20","256,20","257,20","258,20"};
		String[] blazeDefaults = {"267,20","292,20","256,20","257,20","258,20"};
		String[] ghastDefaults = {"276,20","277,20","278,20","279,20","293,20"};
		String[] giantDefaults = {"276,20","277,20","278,20","279,20","293,20"};
		String[] magmacubeDefaults = {"267,20","292,20","256,20","257,20","258,20"};
		String[] pigzombieDefaults = {"283,20","284,20","285,20","286,20","294,20"};
		String[] silverfishDefaults = {"276,20","277,20","278,20","279,20","293,20"};
		String[] slimeDefaults = {"268,20","269,20","270,20","271,20","290,20"};
		String[] wolfDefaults = {"268,20","269,20","270,20","271,20","290,20"};
		
		// The on/off flags live under "config", and checkPercent treats the names found there as
		// the list keys to check, so each flag name must match a top-level list key.
		getConfig().addDefault("config.enderman", true);
		getConfig().addDefault("config.zombie", true);
		getConfig().addDefault("config.creeper", true);
		getConfig().addDefault("config.poweredcreeper", true);
		getConfig().addDefault("config.skeleton", true);
		getConfig().addDefault("config.spider", true);
		getConfig().addDefault("config.cavespider", true);
		getConfig().addDefault("config.blaze", true);
		getConfig().addDefault("config.ghast", true);
		getConfig().addDefault("config.giant", true);
		getConfig().addDefault("config.magmacube", true);
		getConfig().addDefault("config.pigzombie", true);
		getConfig().addDefault("config.silverfish", true);
		getConfig().addDefault("config.slime", true);
		getConfig().addDefault("config.wolf", true);
		
		// The drop lists are top-level keys with the same names as the flags; they are what
		// initAll and checkPercent read with getStringList.
		getConfig().addDefault("enderman", endermanDefaults);
		getConfig().addDefault("zombie", zombieDefaults);
		getConfig().addDefault("creeper", creeperDefaults);
		getConfig().addDefault("poweredcreeper", poweredcreeperDefaults);
		getConfig().addDefault("skeleton", skeletonDefaults);
		getConfig().addDefault("spider", spiderDefaults);
		getConfig().addDefault("cavespider", cavespiderDefaults);
		getConfig().addDefault("blaze", blazeDefaults);
		getConfig().addDefault("ghast", ghastDefaults);
		getConfig().addDefault("giant", giantDefaults);
		getConfig().addDefault("magmacube", magmacubeDefaults);
		getConfig().addDefault("pigzombie", pigzombieDefaults);
		getConfig().addDefault("silverfish", silverfishDefaults);
		getConfig().addDefault("slime", slimeDefaults);
		getConfig().addDefault("wolf", wolfDefaults);
		
		// Without copyDefaults(true) the defaults would only answer reads and saveConfig would not
		// put them into the file for editing.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	/**
	 * Snapshots the config into the fields once; values edited later are not seen until this runs
	 * again.
	 */
	public void initAll(){
		// getStringList gives the list stored under the key; since loadConfig supplied defaults
		// for every key, each list here is filled after a normal startup.
		enderman = getConfig().getStringList("enderman");
		zombie = getConfig().getStringList("zombie");
		spider = getConfig().getStringList("spider");
		cavespider= getConfig().getStringList("cavespider");
		creeper = getConfig().getStringList("creeper");
		poweredcreeper= getConfig().getStringList("poweredcreeper");
		slime = getConfig().getStringList("slime");
		blaze = getConfig().getStringList("blaze");
		giant = getConfig().getStringList("giant");
		ghast = getConfig().getStringList("ghast");
		silverfish = getConfig().getStringList("silverfish");
		pigzombie = getConfig().getStringList("pigzombie");
		wolf = getConfig().getStringList("wolf");
		skeleton = getConfig().getStringList("skeleton");
		magmacube = getConfig().getStringList("magmacube");
		
		
		// Flags are read from the "config." section, separate from the lists of the same name
		// above.
		benderman = getConfig().getBoolean("config.enderman");
		bzombie = getConfig().getBoolean("config.zombie");
		bspider = getConfig().getBoolean("config.spider");
		bcavespider = getConfig().getBoolean("config.cavespider");
		bcreeper = getConfig().getBoolean("config.creeper");
		bpoweredcreeper = getConfig().getBoolean("config.poweredcreeper");
		bslime = getConfig().getBoolean("config.slime");
		bblaze = getConfig().getBoolean("config.blaze");
		bgiant = getConfig().getBoolean("config.giant");
		bghast = getConfig().getBoolean("config.ghast");
		bsilverfish = getConfig().getBoolean("config.silverfish");
		bpigzombie = getConfig().getBoolean("config.pigzombie");
		bwolf = getConfig().getBoolean("config.wolf");
		bskeleton = getConfig().getBoolean("config.skeleton");
		bmagmacube = getConfig().getBoolean("config.magmacube");
	}
	
	/**
	 * Only warns: lists are not changed or disabled, and onEntityDeath still uses them as loaded.
	 */
	public void checkPercent(){
		ConfigurationSection sec = getConfig().getConfigurationSection("config");
		// Walks the flag names directly under "config" (getKeys(false) excludes nested keys) and
		// uses each as the top-level key of its drop list.
		for(String key: sec.getKeys(false)){
			// Reads the config again instead of the fields, so it checks what is stored even if
			// initAll has not run.
			List<String> items = getConfig().getStringList(key);
			int percent = 0;
			for(String item: items){
				String[] split = null;
				try{
					split = item.split(",");
				}catch(Exception e){
					
				}
				// Sums the percent after the comma; for the enderman defaults this gives
				// 20+20+20+20+20 = 100. An entry with no comma or a non-numeric percent throws
				// here and stops onEnable before the listener is registered.
				percent = percent+Integer.parseInt(split[1]);
			}
			// A total above 100 means rolls past 100 can never reach the later entries; a total
			// below 100 means some rolls drop nothing. Exactly 100 prints no warning.
			if(percent>100){
				System.out.println("[MONSTERDROP - WARNING] ALL DROPCHANCES OF "+key.toUpperCase()+" TOGETHER ARE HIGHER THAN 100! THIS CAN CAUSE ERRORS!");
			}else if(percent<100){
				System.out.println("[MONSTERDROP - WARNING] ALL DROPCHANCES OF "+key.toUpperCase()+" TOGETHER ARE LOWER THAN 100! THIS CAN CAUSE ERRORS!");
			}
		}
	}
	
}
