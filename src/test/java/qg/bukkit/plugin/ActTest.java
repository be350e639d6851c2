/*
 * Drives the built plugin through Server.run with scripted lines and compares the captured output
 * with texts read from the built Lang_EN.yml and Lang_TW.yml, so the tests hold whatever wording
 * those files carry. Each test gets an empty plugins folder, so config.yml is absent unless a test
 * writes it first. run hands the lines over one readLine call at a time, and toPlayer, en and tw
 * rebuild the exact lines the server prints. Permissions are one space-separated string: "" grants
 * none, and a repeated name makes Set.of throw.
 */
package qg.bukkit.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Server;

/** Runs the built plugin (target/classes) in the stand-in server, as a player and the console. */
class ActTest {

	/**
	 * Every permission node the tests grant, so a test using ALL is refused only for wrong words
	 * or for typing at the console.
	 */
	static final String ALL = "act.fly.use act.sc.walk.use act.sc.fly.use act.help.sc act.help.fly act.help.server act.reload";

	/**
	 * JUnit gives each test a new empty folder, used as the server's plugins folder; the tests
	 * expect the plugin's files under its VipAct subfolder.
	 */
	@TempDir
	File plugins;

	/** Types the lines; a "Lang: ..." line is written to config.yml instead. Returns the output. */
	String run(String permissions, String... lines) throws Exception {
		Iterator<String> typed = List.of(lines).iterator();
		// Only readLine is overridden, since that is the one method the server's loop calls, so
		// the null reader underneath is never read.
		BufferedReader in = new BufferedReader(Reader.nullReader()) {
			public String readLine() throws IOException {
				String line = typed.hasNext() ? typed.next() : null;
				// The config is rewritten at the moment the line would be typed, after onEnable,
				// and the recursive call hands the server the next line instead; Files.writeString
				// fails if VipAct does not exist yet.
				if (line != null && line.startsWith("Lang: ")) {
					Files.writeString(plugins.toPath().resolve("VipAct/config.yml"), line);
					return readLine();
				}
				// Running out of lines returns null, which ends the server's loop and disables the
				// plugin just as "stop" does.
				return line;
			}
		};
		// Autoflush and UTF-8 on both sides keep non-ASCII messages intact in the captured text.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server.run(new File("target/classes"), plugins, Set.of(permissions.split(" ")), in,
				new PrintStream(out, true, StandardCharsets.UTF_8));
		return out.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Reads the same built files the plugin loads, reparsing them on each call.
	 */
	static FileConfiguration lang(String name) throws IOException {
		return YamlConfiguration.loadConfiguration(Files.newBufferedReader(Path.of("target/classes", name + ".yml")));
	}

	static String en(String key) throws IOException {
		return lang("Lang_EN").getString(key);
	}

	static String tw(String key) throws IOException {
		return lang("Lang_TW").getString(key);
	}

	/**
	 * ChatColor.toString gives the section-sign code, so the expected colours match what the
	 * plugin concatenates.
	 */
	static String toPlayer(ChatColor color, String text) {
		return "[to player] " + color + text + "\n";
	}

	@Test
	void startWritesConfigAndLogsInEnglish() throws Exception {
		String out = run("");
		// The logger prints only level and message, so "[VipAct]" must be part of the plugin's own
		// message text.
		assertTrue(out.startsWith("[INFO] [VipAct]" + en("Act.onEnbale.A")), out);
		assertTrue(out.contains("[INFO] [VipAct]" + en("Act.onEnbale.D") + "1.0.1\n[INFO] [VipAct]" + en("test") + "\n"), out);
		assertEquals("EN", YamlConfiguration.loadConfiguration(Files.newBufferedReader(
				plugins.toPath().resolve("VipAct/config.yml"))).getString("Lang"));
	}

	@Test
	void stopLogsShutdownWithVersion() throws Exception {
		// endsWith proves nothing is printed after the two shutdown lines.
		String out = run("", "stop");
		assertTrue(out.endsWith("[INFO] [VipAct]" + en("Act.onDisable.C") + "\n[INFO] [VipAct]" + en("Act.onDisable.D") + "1.0.1\n"), out);
	}

	@Test
	void actAloneShowsVersionAndHelp() throws Exception {
		String out = run("", "/act");
		assertTrue(out.contains(toPlayer(ChatColor.GOLD, en("Act.onCommand.B.A") + "1.0.1" + en("Act.onCommand.B.B")
				+ ChatColor.DARK_GREEN + en("Act.onCommand.B.C") + ChatColor.GOLD + en("Act.onCommand.B.D"))
				+ toPlayer(ChatColor.GOLD, en("Act.onCommand.C"))), out);
	}

	@Test
	void consoleGetsPlayersOnly() throws Exception {
		// Without "/" the line comes from the console; even with all permissions it gets a refusal
		// and the player is never touched.
		String out = run(ALL, "act fly on");
		assertTrue(out.contains("[to console] " + ChatColor.RED + en("Act.onCommand.A") + "\n"), out);
		assertFalse(out.contains("[player]") || out.contains("[to player]"), out);
	}

	@Test
	void reloadReadsChangedConfigAndLanguage() throws Exception {
		// The config changes before /act reload, so the reload reply is still English while later
		// replies, such as the usage error for "/act sc", are TW.
		String out = run("act.reload", "Lang: TW", "/act reload", "/act sc");
		assertTrue(out.contains(toPlayer(ChatColor.GREEN, en("Act.onCommand.D")) + toPlayer(ChatColor.GOLD, tw("Act.onCommand.E"))
				+ toPlayer(ChatColor.RED, tw("share.error.A"))), out);
	}

	@Test
	void onlyExactlyEnSelectsEnglish() throws Exception {
		Files.createDirectories(plugins.toPath().resolve("VipAct"));
		// Lower-case "en" must fall back to the TW texts, as the assertion below checks.
		Files.writeString(plugins.toPath().resolve("VipAct/config.yml"), "Lang: en");
		String out = run("");
		assertTrue(out.contains("[INFO] [VipAct]" + tw("test") + "\n"), out);
	}

	@Test
	void flyOnAndOff() throws Exception {
		String out = run("act.fly.use", "/act fly on", "/act fly off");
		// For flight, each message precedes the change it reports; for speeds below, the change
		// comes first.
		assertTrue(out.contains(toPlayer(ChatColor.GOLD, en("Fly.execute.A")) + "[player] allow flight: true\n"
				+ toPlayer(ChatColor.GOLD, en("Fly.execute.B")) + "[player] allow flight: false\n"), out);
	}

	/** f, n and s set the mode's speed to 1.0, 0.25 and 0.05, each with its message. */
	void assertSpeeds(String mode, String messages) throws Exception {
		String out = run("act.sc." + mode + ".use", "/act sc " + mode + " f", "/act sc " + mode + " n", "/act sc " + mode + " s");
		String speed = "[player] " + mode + " speed: ";
		assertTrue(out.contains(speed + "1.0\n" + toPlayer(ChatColor.GREEN, en(messages + ".execute.A"))
				+ speed + "0.25\n" + toPlayer(ChatColor.GREEN, en(messages + ".execute.B"))
				+ speed + "0.05\n" + toPlayer(ChatColor.GREEN, en(messages + ".execute.C"))), out);
	}

	@Test
	void walkSpeeds() throws Exception {
		assertSpeeds("walk", "WalkSpeedChange");
	}

	@Test
	void flySpeeds() throws Exception {
		assertSpeeds("fly", "FlySpeedChange");
	}

	@Test
	void helpOverviewNeedsNoPermission() throws Exception {
		String out = run("", "/act help");
		assertTrue(out.contains(toPlayer(ChatColor.GOLD, en("MainHelp.execute.C"))
				+ toPlayer(ChatColor.WHITE, en("share.line.A") + ChatColor.GOLD + en("MainHelp.execute.D") + ChatColor.WHITE + en("share.line.A"))), out);
		assertTrue(out.contains(toPlayer(ChatColor.DARK_GREEN, en("MainHelp.execute.G"))), out);
	}

	@Test
	void helpPages() throws Exception {
		String out = run("act.help.sc act.help.fly act.help.server", "/act help sc", "/act help fly", "/act help server");
		for (String page : new String[] {"HelpSc", "HelpFly", "HelpServer"}) {
			// Page titles share a line with WHITE text, so only that fragment is matched.
			assertTrue(out.contains(ChatColor.GOLD + en(page + ".execute.A") + ChatColor.WHITE), page);
			assertTrue(out.contains(toPlayer(ChatColor.DARK_GREEN, en(page + ".execute.B"))), page);
		}
		assertTrue(out.contains(toPlayer(ChatColor.DARK_GREEN, en("HelpSc.execute.C"))), out);
		assertTrue(out.contains(toPlayer(ChatColor.DARK_GREEN, en("HelpFly.execute.C"))), out);
	}

	@Test
	void wrongWordsGetUsageErrorAndChangeNothing() throws Exception {
		String[] lines = {"/act x", "/act sc", "/act sc x", "/act sc walk", "/act sc walk x", "/act sc fly f x",
				"/act fly", "/act fly x", "/act fly on x", "/act help x"};
		String out = run(ALL, lines);
		// With [INFO] lines removed, the ten lines must give exactly ten usage errors and nothing
		// else, so any player change fails.
		assertEquals(toPlayer(ChatColor.RED, en("share.error.A")).repeat(lines.length), out.replaceAll("\\[INFO].*\n", ""));
	}

	@Test
	void refusedPermissionsChangeNothing() throws Exception {
		String[] lines = {"/act fly on", "/act sc walk f", "/act sc fly f", "/act help sc", "/act help fly",
				"/act help server", "/act reload"};
		String out = run("", lines);
		// Seven refused lines must give exactly seven share.error.B replies.
		assertEquals(toPlayer(ChatColor.RED, en("share.error.B")).repeat(lines.length), out.replaceAll("\\[INFO].*\n", ""));
	}

	@Test
	void everyKeyTheCodeReadsIsInBothLanguages() throws Exception {
		// Only literal Msg.getString("...") calls are found; keys held in variables escape this
		// check.
		Pattern read = Pattern.compile("Msg\\.getString\\(\"([^\"]+)\"\\)");
		try (Stream<Path> sources = Files.walk(Path.of("src/main/java"))) {
			// The cast lets the Files.walk stream be used in a for-each while try-with-resources
			// closes it.
			for (Path source : (Iterable<Path>) sources.filter(p -> p.toString().endsWith(".java"))::iterator) {
				Matcher key = read.matcher(Files.readString(source));
				while (key.find()) {
					assertNotNull(en(key.group(1)), key.group(1));
					assertNotNull(tw(key.group(1)), key.group(1));
				}
			}
		}
	}
}
