// Stand-in for CloudNet v2's API: a player, who is also their permission entity.
package de.dytanic.cloudnet.lib.player;

import de.dytanic.cloudnet.api.CloudAPI.PermissionGroup;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class OfflinePlayer {
    private final UUID uniqueId;
    private final String name;
    private final List<GroupEntityData> groups;

    public OfflinePlayer(UUID uniqueId, String name, List<GroupEntityData> groups) {
        this.uniqueId = uniqueId;
        this.name = name;
        this.groups = groups;
    }

    public UUID getUniqueId() { return uniqueId; }

    public String getName() { return name; }

    /**
     * Returns the player itself, where CloudNet v2 returns a separate PermissionEntity.
     */
    public OfflinePlayer getPermissionEntity() { return this; }

    public List<GroupEntityData> getGroups() { return groups; }

    public PermissionGroup getHighestPermissionGroup(Map<String, PermissionGroup> pool) {
        return pool.keySet().stream().filter(name -> groups.stream().anyMatch(data -> data.getGroup().equals(name)))
                .findFirst().map(pool::get).orElse(null);
    }

    public static class GroupEntityData {
        private final String group;
        private final long timeout;

        public GroupEntityData(String group, long timeout) { this.group = group; this.timeout = timeout; }

        public String getGroup() { return group; }

        public long getTimeout() { return timeout; }
    }
}
