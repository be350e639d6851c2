// Stand-in for the Bukkit API's Command: not the real API. The plugin calls none of its members.
package org.bukkit.command;

public class Command {
}
