/*
 * Sets walking speed for /act sc walk f|n|s to 1.0F, 0.25F or 0.05F, after MainSpeedChange has
 * checked act.sc.walk.use.
 */
package qg.bukkit.plugin.command.sc;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import qg.bukkit.plugin.lang.Lang;

public class WalkSpeedChange extends MainSpeedChange {
			
	@Override
	public void execute(Player player, String[] args) {
		
//判斷命令長度
		if(args.length != 3){
//@錯誤
			player.sendMessage(ChatColor.RED + Lang.Msg.getString("share.error.A"));
		}else if(args[2].equals("f")){
			player.setWalkSpeed(1.0F);
			player.sendMessage(ChatColor.GREEN + Lang.Msg.getString("WalkSpeedChange.execute.A"));
		}else if(args[2].equals("n")){
			player.setWalkSpeed(0.25F);
			player.sendMessage(ChatColor.GREEN + Lang.Msg.getString("WalkSpeedChange.execute.B"));
		}else if(args[2].equals("s")){
			player.setWalkSpeed(0.05F);
			player.sendMessage(ChatColor.GREEN + Lang.Msg.getString("WalkSpeedChange.execute.C"));
		}else{
//@錯誤
			player.sendMessage(ChatColor.RED + Lang.Msg.getString("share.error.A"));
		}
	}
}
