/*
 * Handles /act help: with no topic it prints the general help screen, and with a topic of sc, fly
 * or server it hands off to the matching subclass, which does its own permission check. The
 * general screen itself needs no permission.
 */
package qg.bukkit.plugin.command.help;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import qg.bukkit.plugin.command.MainCommand;
import qg.bukkit.plugin.lang.Lang;

public class MainHelp extends MainCommand {
			
	public void execute(Player player, String[] args) {
		
//判斷是否有第2個命令
		if(args.length==1){
//@資訊
			player.sendMessage(ChatColor.GOLD + Lang.Msg.getString("MainHelp.execute.A.A") + ChatColor.GREEN + Lang.Msg.getString("MainHelp.execute.A.B") + ChatColor.GOLD + Lang.Msg.getString("MainHelp.execute.A.C"));
			player.sendMessage(ChatColor.GREEN + Lang.Msg.getString("MainHelp.execute.B.A") + ChatColor.GOLD + Lang.Msg.getString("MainHelp.execute.B.B") + ChatColor.RED + Lang.Msg.getString("MainHelp.execute.B.C") + ChatColor.WHITE + Lang.Msg.getString("MainHelp.execute.B.D") + ChatColor.GOLD + Lang.Msg.getString("MainHelp.execute.B.E"));
			
			player.sendMessage(ChatColor.GOLD + Lang.Msg.getString("MainHelp.execute.C"));
			// share.line.A is placed on both sides of the title, the same framing the topic pages
			// use.
			player.sendMessage(ChatColor.WHITE + Lang.Msg.getString("share.line.A") + ChatColor.GOLD + Lang.Msg.getString("MainHelp.execute.D") + ChatColor.WHITE + Lang.Msg.getString("share.line.A"));
			player.sendMessage(ChatColor.DARK_GREEN + Lang.Msg.getString("MainHelp.execute.E"));
			player.sendMessage(ChatColor.DARK_GREEN + Lang.Msg.getString("MainHelp.execute.F"));
			player.sendMessage(ChatColor.DARK_GREEN + Lang.Msg.getString("MainHelp.execute.G"));
		}else if(args[1].equals("sc")){
			HelpSc helpSc = new HelpSc();
			helpSc.execute(player, args);
		}else if(args[1].equals("fly")){
			HelpFly helpFly = new HelpFly();
			helpFly.execute(player, args);
		}else if(args[1].equals("server")){
			HelpServer helpServer = new HelpServer();
			helpServer.execute(player, args);
		}else{
			player.sendMessage(ChatColor.RED + Lang.Msg.getString("share.error.A"));
		}
	}
}
