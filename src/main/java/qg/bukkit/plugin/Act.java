/*
 * Acts as the plugin's entry point: enabling saves default config, picks the language file from
 * config and loads messages before logging startup lines, and disabling logs shutdown lines. The
 * act command is handled here for console rejection, bare info and reload, and every other
 * subcommand goes to MainCommand.
 */
package qg.bukkit.plugin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import qg.bukkit.plugin.command.MainCommand;
import qg.bukkit.plugin.lang.Lang;

public class Act extends JavaPlugin {

//======================================================================
	public static String ver = "1.0.1";//外掛當前版本
	public static String prefix = "[VipAct]";//外掛前綴詞
	public static String SelLang;//選擇語言 宣告

	String[] args;
	/**
	 * Overwritten on every onCommand call, and null when the sender is the console.
	 */
	Player player;
//======================================================================

	public void onEnable(){
//載入Config.yml
		getConfig().options().copyDefaults(true);
		saveConfig();
		// The language file name is set before Lang is loaded, and Reload repeats this order.
		ChangeLang();
//執行語言載入
		Lang l = new Lang();
		l.LoadLang();
//外掛啟動訊息
		getLogger().info(prefix + Lang.Msg.getString("Act.onEnbale.A"));
		getLogger().info(prefix + Lang.Msg.getString("Act.onEnbale.B"));
		getLogger().info(prefix + Lang.Msg.getString("Act.onEnbale.C"));
		getLogger().info(prefix + Lang.Msg.getString("Act.onEnbale.D") + ver);
		getLogger().info(prefix + Lang.Msg.getString("test"));
	}

	public void onDisable(){
//外掛關閉訊息		
		getLogger().info(prefix + Lang.Msg.getString("Act.onDisable.A"));
		getLogger().info(prefix + Lang.Msg.getString("Act.onDisable.B"));
		getLogger().info(prefix + Lang.Msg.getString("Act.onDisable.C"));
		getLogger().info(prefix + Lang.Msg.getString("Act.onDisable.D") + ver);
	}

	/**
	 * The match is case-sensitive, so en or Jp also fall back to Lang_TW.
	 */
	public void ChangeLang(){
//獲取config.yml要使用的語言檔案		
		SelLang = this.getConfig().getString("Lang");
//判斷是否為EN,是則使用EN語言檔,否則使用TW,警告:若是config.yml內Lang:地方填入除EN以外文字,也會切換成TW
		if (SelLang.equals("EN")){
			SelLang = "Lang_EN";
		}else{
			SelLang = "Lang_TW";}
	}
	
	public void Reload(){
//重新讀取config與語言檔案		
		this.reloadConfig();
		ChangeLang();
		Lang l = new Lang();
		l.LoadLang();
	}
	
	/**
	 * Returns true for every act call, errors included, so Bukkit does not show the usage text;
	 * other labels return false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args){
//定義為玩家操作
		player = sender instanceof Player ? (Player) sender : null;
//判斷主要命令為act
		if (lable.equals("act")){
//判斷是否為玩家操作,非玩家(後台)則回傳錯誤.
			if (!(sender instanceof Player)){
				sender.sendMessage(ChatColor.RED + Lang.Msg.getString("Act.onCommand.A"));
			return true;}
			
//判斷是否僅有1個命令,是則回傳資訊.
			if(args.length == 0){
				player.sendMessage(ChatColor.GOLD + Lang.Msg.getString("Act.onCommand.B.A") + ver + Lang.Msg.getString("Act.onCommand.B.B") + ChatColor.DARK_GREEN + Lang.Msg.getString("Act.onCommand.B.C") + ChatColor.GOLD + Lang.Msg.getString("Act.onCommand.B.D"));
				player.sendMessage(ChatColor.GOLD + Lang.Msg.getString("Act.onCommand.C"));
			return true;}

//判斷是否執行reload
			if(args[0].equals("reload")){
				if(player.hasPermission("act.reload")){
					player.sendMessage(ChatColor.GREEN + Lang.Msg.getString("Act.onCommand.D"));
					Reload();
					player.sendMessage(ChatColor.GOLD + Lang.Msg.getString("Act.onCommand.E"));}else{
					player.sendMessage(ChatColor.RED + Lang.Msg.getString("share.error.B"));}
//判斷是否指定權限,無則回應無權限訊息
			return true;}
			
			// player is non-null here since the console returned earlier; for example, /act sc
			// walk f reaches MainCommand with args [sc, walk, f].
			MainCommand mc = new MainCommand();
			mc.execute(player, cmd, lable, args);

//載入Command執行主文件
		return true;}
	return false;}
				
}
