// Stand-in for the Bukkit API's ChatColor: not the real API. Only the colours the plugin uses.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN('2'), GOLD('6'), GREEN('a'), RED('c'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	/** The colour code that Minecraft chat reads: the section sign, then the colour's character. */
	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
