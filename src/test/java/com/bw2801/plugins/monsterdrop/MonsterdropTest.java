package com.bw2801.plugins.monsterdrop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.StandInServer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

public class MonsterdropTest {
	@TempDir
	File folder;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream console = System.out;
	private JavaPlugin plugin;

	@BeforeEach
	void captureOutput() {
		System.setOut(new PrintStream(out, true));
	}

	@AfterEach
	void restoreOutput() {
		System.setOut(console);
	}

	/** Writes config.yml (when given) and starts a server that loads Monsterdrop by its plugin.yml. */
	private StandInServer start(String config) throws Exception {
		File file = new File(folder, "plugins/Monsterdrop/config.yml");
		if (config != null) {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), config);
		}
		StandInServer server = new StandInServer();
		plugin = server.enable(getClass().getClassLoader(), folder);
		return server;
	}

	private static String drop(ItemStack stack) {
		// For example, type 264 with damage 3 and amount 1 gives 264:3x1, the form every drop
		// assertion compares.
		return stack.type + ":" + stack.damage + "x" + stack.amount;
	}

	@Test
	void enableWritesDefaultsKeepsEditsAndDisablePrints() throws Exception {
		start(null);
		Map<String, Object> written = new Yaml().load(Files.readString(new File(folder, "plugins/Monsterdrop/config.yml").toPath()));
		assertEquals(16, written.size());
		assertEquals(15, ((Map<?, ?>) written.get("config")).size());
		assertTrue(((Map<?, ?>) written.get("config")).values().stream().allMatch(Boolean.TRUE::equals));
		assertEquals(List.of("310,25", "311,25", "312,25", "313,25"), written.get("poweredcreeper"));
		assertTrue(out.toString().contains("Monsterdrop v1.0 enabled!"));

		// The entry 264:3,100 gives item 264 with damage 3 at 100 percent, so one stack of it
		// drops.
		StandInServer server = start("zombie:\n- 264:3,100\n");
		server.kill("zombie");
		assertEquals("264:3x1", drop(server.world.drops.get(0)));
		plugin.onDisable();
		assertTrue(out.toString().contains("Monsterdrop v1.0 disabled!"));
	}

	@Test
	void warnsWhenPercentsDoNotAddUpTo100() throws Exception {
		// Zombie adds up to 50 + 40 = 90 and skeleton to 60 + 60 = 120, so each gets exactly one
		// warning.
		start("zombie:\n- 268,50\n- 269,40\nskeleton:\n- 283,60\n- 284,60\n");
		String printed = out.toString();
		assertTrue(printed.contains("DROPCHANCES OF ZOMBIE TOGETHER ARE LOWER THAN 100"));
		assertTrue(printed.contains("DROPCHANCES OF SKELETON TOGETHER ARE HIGHER THAN 100"));
		assertEquals(2, printed.split("WARNING").length - 1);
	}

	@Test
	void playerKillDropsTheRolledEntryUnlessNoPlayerOrToggledOff() throws Exception {
		// Skeleton's first entry has 0 percent, so a player kill rolls the 264:3 entry, while the
		// noplayer death and the spider, which is toggled off, drop nothing.
		StandInServer server = start("config:\n  spider: false\nskeleton:\n- 1,0\n- 264:3,100\nspider:\n- 1,100\n");
		server.kill("skeleton");
		server.kill("skeleton:noplayer");
		server.kill("spider");
		assertEquals(1, server.world.drops.size());
		assertEquals("264:3x1", drop(server.world.drops.get(0)));
	}

	@Test
	void poweredCreeperDropsFromItsOwnListUnlessToggledOff() throws Exception {
		String lists = "creeper:\n- 283,100\npoweredcreeper:\n- 1,0\n- 310,100\n";
		StandInServer server = start(lists);
		server.kill("creeper:powered");
		assertEquals("310:0x1", drop(server.world.drops.get(0)));

		folder = new File(folder, "off");
		server = start("config:\n  poweredcreeper: false\n" + lists);
		server.kill("creeper:powered");
		// With the toggle off, the powered creeper falls back to the plain creeper list.
		assertEquals("283:0x1", drop(server.world.drops.get(0)));
	}

	@Test
	void endermanAlsoDropsZeroToTwoOfItsBlock() throws Exception {
		StandInServer server = start("enderman:\n- 267,100\n");
		server.kill("enderman");
		// Thirty deaths carrying block 12 give the zero-to-two roll many chances to drop at least
		// one block.
		for (int i = 0; i < 30; i++) {
			server.kill("enderman:12");
		}
		List<String> drops = server.world.drops.stream().map(MonsterdropTest::drop).toList();
		assertEquals(31, Collections.frequency(drops, "267:0x1"));
		assertTrue(drops.contains("12:0x1") || drops.contains("12:0x2"));
		// The first death carries block 0, which must add no stack of its own.
		assertTrue(List.of("267:0x1", "12:0x1", "12:0x2").containsAll(drops), "no empty or air stack: " + drops);
	}
}
