/*
 * Sets the player's flying speed for /act sc fly f|n|s to one of three presets; MainSpeedChange
 * has already checked act.sc.fly.use.
 */
package qg.bukkit.plugin.command.sc;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import qg.bukkit.plugin.lang.Lang;

public class FlySpeedChange extends MainSpeedChange {
			
	@Override
	public void execute(Player player, String[] args) {
//判斷命令長度
		if(args.length != 3){
//@錯誤
			player.sendMessage(ChatColor.RED + Lang.Msg.getString("share.error.A"));
		}else if(args[2].equals("f")){
			player.setFlySpeed(1.0F);
			player.sendMessage(ChatColor.GREEN + Lang.Msg.getString("FlySpeedChange.execute.A"));
		}else if(args[2].equals("n")){
			player.setFlySpeed(0.25F);
			player.sendMessage(ChatColor.GREEN + Lang.Msg.getString("FlySpeedChange.execute.B"));
		}else if(args[2].equals("s")){
			player.setFlySpeed(0.05F);
			player.sendMessage(ChatColor.GREEN + Lang.Msg.getString("FlySpeedChange.execute.C"));
		}else{
//@錯誤
			player.sendMessage(ChatColor.RED + Lang.Msg.getString("share.error.A"));
		}
	}
}
