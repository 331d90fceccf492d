/*
 * Registers the rank info command with the BungeeCord plugin manager when the proxy enables this
 * plugin; loading and disabling do nothing.
 */
package eu.zalberen.cloudnetaddon.rankinfo.proxy;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;

public class RankInfoProxyPlugin extends Plugin {

    @Override
    public void onLoad() {
    }

    @Override
    public void onEnable() {
        ProxyServer.getInstance().getPluginManager().registerCommand(this,new RankInfoProxiedCommand());
    }

    @Override
    public void onDisable(){}


}
