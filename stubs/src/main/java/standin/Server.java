// Stand-in for the Minecraft server that loads Bukkit plugins: not the real server. It loads one
// plugin, enables it, passes typed lines to it as one online player or as the console, and prints
// what the plugin logs, every message sent, and every change to the player's flight and speeds.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	/** Arguments: the plugin jar, then the permissions that the player holds. */
	public static void main(String[] args) throws Exception {
		run(new File(args[0]), new File("plugins"), Set.of(Arrays.copyOfRange(args, 1, args.length)),
				new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)),
				new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
	}

	/**
	 * Loads the plugin jar or classes folder at path, as plugin.yml describes it, with its data
	 * folder under pluginsFolder. A line that starts with "/" is typed by the player; any other,
	 * by the console. "stop" at the console, or the end of input, disables the plugin.
	 */
	public static void run(File path, File pluginsFolder, Set<String> permissions, BufferedReader in, PrintStream out)
			throws Exception {
		try (URLClassLoader loader = new URLClassLoader(new URL[] {path.toURI().toURL()}, Server.class.getClassLoader())) {
			Map<String, Object> description;
			try (InputStream stream = loader.findResource("plugin.yml").openStream()) {
				description = new Yaml().load(stream);
			}
			Map<?, ?> commands = (Map<?, ?>) description.get("commands");
			Logger logger = Logger.getAnonymousLogger();
			logger.setUseParentHandlers(false);
			logger.addHandler(new Handler() {
				public void publish(LogRecord record) {
					out.println("[" + record.getLevel() + "] " + record.getMessage());
				}

				public void flush() {
				}

				public void close() {
				}
			});
			JavaPlugin plugin = Class.forName((String) description.get("main"), true, loader)
					.asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
			plugin.init(new File(pluginsFolder, (String) description.get("name")), logger);
			plugin.onEnable();

			Player player = new Player() {
				public void sendMessage(String message) {
					out.println("[to player] " + message);
				}

				public boolean hasPermission(String name) {
					return permissions.contains(name);
				}

				public void setAllowFlight(boolean flight) {
					out.println("[player] allow flight: " + flight);
				}

				public void setFlySpeed(float value) {
					out.println("[player] fly speed: " + value);
				}

				public void setWalkSpeed(float value) {
					out.println("[player] walk speed: " + value);
				}
			};
			CommandSender console = message -> out.println("[to console] " + message);
			for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
				boolean typedByPlayer = line.startsWith("/");
				String[] words = (typedByPlayer ? line.substring(1) : line).trim().split(" +");
				if (words[0].isEmpty()) {
					continue;
				}
				if (commands == null || !commands.containsKey(words[0])) {
					out.println("Unknown command");
				} else {
					plugin.onCommand(typedByPlayer ? player : console, new Command(), words[0],
							Arrays.copyOfRange(words, 1, words.length));
				}
			}
			plugin.onDisable();
		}
	}
}
