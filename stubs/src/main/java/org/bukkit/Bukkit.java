// Stand-in for the Bukkit API and its server.
package org.bukkit;

import org.bukkit.command.SimpleCommandMap;

public final class Bukkit {
    private static final Bukkit server = new Bukkit();
    public final SimpleCommandMap commandMap = new SimpleCommandMap();

    public static Bukkit getServer() { return server; }
}
