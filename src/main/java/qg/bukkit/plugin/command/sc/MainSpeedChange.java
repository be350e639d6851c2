/*
 * Handles /act sc by reading the second argument, walk or fly, checking the matching permission
 * and creating the speed handler for it; that handler then reads the third argument.
 */
package qg.bukkit.plugin.command.sc;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import qg.bukkit.plugin.command.MainCommand;
import qg.bukkit.plugin.lang.Lang;

public class MainSpeedChange extends MainCommand {
			
	public void execute(Player player, String[] args) {
		
//判斷是否有第2個命令
		if(args.length==1){
//@錯誤
			player.sendMessage(ChatColor.RED + Lang.Msg.getString("share.error.A"));
		}else if(args[1].equals("walk")){
//判斷是否有權限
			if(player.hasPermission("act.sc.walk.use")){
				WalkSpeedChange walkSpeedChange = new WalkSpeedChange();
				walkSpeedChange.execute(player, args);
			}else{
				player.sendMessage(ChatColor.RED + Lang.Msg.getString("share.error.B"));
			}
		}else if(args[1].equals("fly")){
//判斷是否有權限
			if(player.hasPermission("act.sc.fly.use")){
				FlySpeedChange flySpeedChange = new FlySpeedChange();
				flySpeedChange.execute(player, args);
			}else{
				player.sendMessage(ChatColor.RED + Lang.Msg.getString("share.error.B"));
			}
		}else{
			player.sendMessage(ChatColor.RED + Lang.Msg.getString("share.error.A"));
		}
	}
}
