/*
 * Shows the fly help page, a framed title and two description lines, when the player holds
 * act.help.fly; MainHelp selects it for /act help fly.
 */
package qg.bukkit.plugin.command.help;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import qg.bukkit.plugin.lang.Lang;

class HelpFly extends MainHelp {
			
	/**
	 * Overrides MainHelp.execute, and args is not read because MainHelp already matched the topic.
	 */
	@Override
	public void execute(Player player, String[] args) {
//檢查是否有權限
		if (player.hasPermission("act.help.fly")){
//@資訊
			player.sendMessage(ChatColor.WHITE + Lang.Msg.getString("share.line.A") + ChatColor.GOLD + Lang.Msg.getString("HelpFly.execute.A") + ChatColor.WHITE + Lang.Msg.getString("share.line.A"));
			player.sendMessage(ChatColor.DARK_GREEN + Lang.Msg.getString("HelpFly.execute.B"));
			player.sendMessage(ChatColor.DARK_GREEN + Lang.Msg.getString("HelpFly.execute.C"));
		}else{
//@錯誤無權限
			player.sendMessage(ChatColor.RED + Lang.Msg.getString("share.error.B"));
		}
	}
}
