/*
 * Registers the rankinfo command when the plugin is enabled, by reading the server
 * implementation's declared commandMap field through reflection and adding the command to it.
 */
package eu.zalberen.cloudnetaddon.rankinfo.bukkit;

import java.lang.reflect.Field;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandMap;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.plugin.java.JavaPlugin;

public class RankInfoBukkitPlugin extends JavaPlugin {
    private CommandMap cmap;

    @Override
    public void onLoad(){}

    @Override
    public void onEnable(){
        try {
            final Field commandMap = Bukkit.getServer().getClass().getDeclaredField("commandMap");
            commandMap.setAccessible(true);
            cmap = (SimpleCommandMap) commandMap.get(Bukkit.getServer());
            // The fallback prefix also makes the command reachable as
            // cloudnetaddonrankinfo:rankinfo.
            cmap.register("CloudNetAddonRankInfo", new RankInfoBukkitCommand());
        }catch (Exception e){}
    }

    @Override
    public void onDisable(){}


}
