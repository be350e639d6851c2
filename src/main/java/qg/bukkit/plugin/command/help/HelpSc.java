/*
 * Shows the speed-change help page for /act help sc, gated by act.help.sc, as a framed title plus
 * two description lines.
 */
package qg.bukkit.plugin.command.help;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import qg.bukkit.plugin.lang.Lang;

class HelpSc extends MainHelp {
			
	/**
	 * The args array passed through from MainHelp is unused here, so the output depends only on
	 * the permission.
	 */
	@Override
	public void execute(Player player, String[] args) {
//檢查是否有權限
		if (player.hasPermission("act.help.sc")){
//@資訊
			player.sendMessage(ChatColor.WHITE + Lang.Msg.getString("share.line.A") + ChatColor.GOLD + Lang.Msg.getString("HelpSc.execute.A") + ChatColor.WHITE + Lang.Msg.getString("share.line.A"));
			player.sendMessage(ChatColor.DARK_GREEN + Lang.Msg.getString("HelpSc.execute.B"));
			player.sendMessage(ChatColor.DARK_GREEN + Lang.Msg.getString("HelpSc.execute.C"));
		}else{
//@錯誤無權限
			player.sendMessage(ChatColor.RED + Lang.Msg.getString("share.error.B"));
		}
	}
}
