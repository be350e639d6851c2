/*
 * Turns the player's flight permission on or off for /act fly on|off, after checking act.fly.use.
 */
package qg.bukkit.plugin.command;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import qg.bukkit.plugin.lang.Lang;

public class Fly extends MainCommand {
			
	void execute(Player player, String[] args) {
//判斷是否有權限執行	
		if (player.hasPermission("act.fly.use")){
//判斷命令長度
			if(args.length != 2){
//@錯誤
				player.sendMessage(ChatColor.RED + Lang.Msg.getString("share.error.A"));
			}else if(args[1].equals("on")){
				player.sendMessage(ChatColor.GOLD + Lang.Msg.getString("Fly.execute.A"));
				player.setAllowFlight(true);
			}else if(args[1].equals("off")){
				player.sendMessage(ChatColor.GOLD + Lang.Msg.getString("Fly.execute.B"));
				player.setAllowFlight(false);
			}else{
				player.sendMessage(ChatColor.RED + Lang.Msg.getString("share.error.A"));
			}
		}else{
//@錯誤無權限
			player.sendMessage(ChatColor.RED + Lang.Msg.getString("share.error.B"));
		}
	}
}
