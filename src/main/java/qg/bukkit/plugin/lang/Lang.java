package qg.bukkit.plugin.lang;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import qg.bukkit.plugin.Act;

/**
 * Holds the messages of the language file that Act.SelLang names, Lang_EN.yml or Lang_TW.yml in
 * the plugin jar.
 */
public class Lang {

	public static FileConfiguration Msg;//語言訊息

	public void LoadLang(){
//讀取外掛內的語言檔案(UTF-8)
		Msg = YamlConfiguration.loadConfiguration(new InputStreamReader(Lang.class.getResourceAsStream("/" + Act.SelLang + ".yml"), StandardCharsets.UTF_8));
	}
}
