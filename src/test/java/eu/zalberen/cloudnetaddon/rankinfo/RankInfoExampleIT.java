// The start example, and its test.
package eu.zalberen.cloudnetaddon.rankinfo;

import de.dytanic.cloudnet.api.CloudAPI;
import de.dytanic.cloudnet.lib.player.OfflinePlayer;

import java.io.File;
import java.net.*;
import java.util.*;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.*;

/**
 * Runs the packaged plugin on a Bukkit host and a BungeeCord PluginManager, and compares what one
 * mocked player is sent.
 */
public class RankInfoExampleIT {
    private static final String LINES = "§7× §bRankInfo §7| §a§cSteve §7×\n§6VIP §7» §701.01.2026 um 00:00:00 \n§cAdmin §7» §7Permanent \n";
    /**
     * One mock implements both Player and ProxiedPlayer, so the same sender and its stubbing serve
     * both hosts.
     */
    private static final Player player = mock(Player.class, withSettings().extraInterfaces(ProxiedPlayer.class));
    /**
     * Each host run replaces this before dispatching, and the sendMessage answer appends to
     * whichever builder is current.
     */
    private static StringBuilder messages;

    static {
        // A fixed default zone keeps times formatted with it matching LINES on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        UUID uuid = UUID.randomUUID();
        CloudAPI cloud = CloudAPI.getInstance();
        // Admin goes in first because the stub's highest group is the first pool key the player
        // holds, and Admin's display string is the one before the name in LINES.
        cloud.getPermissionPool().put("Admin", new CloudAPI.PermissionGroup("§c"));
        cloud.getPermissionPool().put("VIP", new CloudAPI.PermissionGroup("§6"));
        cloud.updatePlayer(new OfflinePlayer(uuid, "Steve", Arrays.asList(
                new OfflinePlayer.GroupEntityData("VIP", 1767225600000L), new OfflinePlayer.GroupEntityData("Admin", -1))));
        when(player.getUniqueId()).thenReturn(uuid);
        when(player.getName()).thenReturn("Steve");
        // Appends each message and a newline to the current builder.
        doAnswer(call -> messages.append(call.getArguments()[0]).append('\n')).when(player).sendMessage(anyString());
    }

    public static void main(String[] args) throws Exception {
        System.out.print(bukkit("rankinfo") + proxy("ri"));
    }

    static String bukkit(String... labels) throws Exception {
        // Uses the first .jar that listFiles returns in target, and that order is unspecified.
        URL jar = new File("target").listFiles((dir, name) -> name.endsWith(".jar"))[0].toURI().toURL();
        URLClassLoader loader = new URLClassLoader(new URL[]{jar});
        // The main class comes from the jar's plugin.yml, as a Bukkit server would find it.
        String main = new Yaml().<Map<String, String>>load(loader.findResource("plugin.yml").openStream()).get("main");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(main).newInstance();
        plugin.onLoad();
        plugin.onEnable();
        messages = new StringBuilder();
        for (String label : labels) {
            // Each label is a separate dispatch, so three labels give three copies of LINES.
            Bukkit.getServer().commandMap.dispatch(player, label);
        }
        return messages.toString();
    }

    static String proxy(String label) {
        ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
        PluginManager pluginManager = new PluginManager(proxy);
        when(proxy.getPluginManager()).thenReturn(pluginManager);
        when(proxy.getLogger()).thenReturn(java.util.logging.Logger.getGlobal());
        // Set before loading, so plugins calling ProxyServer.getInstance() get this mock.
        ProxyServer.setInstance(proxy);
        pluginManager.detectPlugins(new File("target"));
        pluginManager.loadPlugins();
        pluginManager.enablePlugins();
        messages = new StringBuilder();
        pluginManager.dispatchCommand((ProxiedPlayer) player, label);
        return messages.toString();
    }

    @Test
    public void eachHostRunsTheCommandUnderEachName() throws Exception {
        // Four copies: one per Bukkit label, the namespaced one included, plus one from the
        // proxy's ri.
        assertEquals(LINES + LINES + LINES + LINES, bukkit("rankinfo", "ri", "cloudnetaddonrankinfo:rankinfo") + proxy("ri"));
    }
}
