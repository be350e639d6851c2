/*
 * Routes an act subcommand by its first argument to the speed-change, fly or help handler, passing
 * the whole argument array on.
 */
package qg.bukkit.plugin.command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import qg.bukkit.plugin.command.help.MainHelp;
import qg.bukkit.plugin.command.sc.MainSpeedChange;
import qg.bukkit.plugin.lang.Lang;

public class MainCommand {

//======================================================================
	String[] args;
//====================================================================
	
	public void execute(Player player, Command cmd, String lable, String[] args) {
	// args[0] is read without a length check because Act returns before this call when no
	// arguments are given; matching is case-sensitive, so FLY reaches the error branch.
	this.args=args;
//判斷是否為SpeedChg
	if(args[0].equals("sc")){
		MainSpeedChange mainSpeedChange = new MainSpeedChange();
		mainSpeedChange.execute(player, args);
//判斷是否為Fly
	}else if(args[0].equals("fly")){
		Fly fly = new Fly();
		fly.execute(player, args);
	}else if(args[0].equals("help")){
		MainHelp mainHelp = new MainHelp();
		mainHelp.execute(player, args);
	}else{
		player.sendMessage(ChatColor.RED + Lang.Msg.getString("share.error.A"));
	}
}}
