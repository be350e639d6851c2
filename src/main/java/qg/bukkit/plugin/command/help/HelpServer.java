/*
 * Shows the server help page for /act help server when the player holds act.help.server, with one
 * description line under the framed title; otherwise it sends the no-permission message.
 */
package qg.bukkit.plugin.command.help;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import qg.bukkit.plugin.lang.Lang;

class HelpServer extends MainHelp {
			
	@Override
	public void execute(Player player, String[] args) {
//判斷是否有權限
		if (player.hasPermission("act.help.server")){
//@資訊
			player.sendMessage(ChatColor.WHITE + Lang.Msg.getString("share.line.A") + ChatColor.GOLD + Lang.Msg.getString("HelpServer.execute.A") + ChatColor.WHITE + Lang.Msg.getString("share.line.A"));
			player.sendMessage(ChatColor.DARK_GREEN + Lang.Msg.getString("HelpServer.execute.B"));
		}else{
//@錯誤無權限
			player.sendMessage(ChatColor.RED + Lang.Msg.getString("share.error.B"));
		}
	}
}
