// Stand-in for CloudNet v2's API; the pool lists groups from highest to lowest.
package de.dytanic.cloudnet.api;

import de.dytanic.cloudnet.lib.player.OfflinePlayer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CloudAPI {
    private static final CloudAPI instance = new CloudAPI();
    /**
     * Players sit in this local map, while CloudNet v2 sends player updates to its master and
     * queries players from it.
     */
    private final Map<UUID, OfflinePlayer> players = new HashMap<>();
    private final Map<String, PermissionGroup> permissionPool = new LinkedHashMap<>();

    public static CloudAPI getInstance() { return instance; }

    public void updatePlayer(OfflinePlayer player) { players.put(player.getUniqueId(), player); }

    public OfflinePlayer getOfflinePlayer(UUID uuid) { return players.get(uuid); }

    public OfflinePlayer getOfflinePlayer(String name) {
        return players.values().stream().filter(player -> player.getName().equals(name)).findFirst().orElse(null);
    }

    public Map<String, PermissionGroup> getPermissionPool() { return permissionPool; }

    public PermissionGroup getPermissionGroup(String name) { return permissionPool.get(name); }

    public static class PermissionGroup {
        private final String display;

        public PermissionGroup(String display) { this.display = display; }

        public String getDisplay() { return display; }
    }
}
