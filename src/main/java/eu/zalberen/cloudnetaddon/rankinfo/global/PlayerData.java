/*
 * Wraps a player UUID and fetches that player's offline record from CloudAPI anew on each get
 * call; the name constructor resolves the UUID once, at construction.
 */
package eu.zalberen.cloudnetaddon.rankinfo.global;

import de.dytanic.cloudnet.api.CloudAPI;
import de.dytanic.cloudnet.lib.player.OfflinePlayer;

import java.util.UUID;

public class PlayerData {

    private UUID uuid;

    public PlayerData(UUID uuid) {
        this.uuid = uuid;
    }

    public PlayerData(String name) {
        this.uuid = CloudAPI.getInstance().getOfflinePlayer(name).getUniqueId();
    }

    public OfflinePlayer get(){
        return CloudAPI.getInstance().getOfflinePlayer(uuid);
    }
}
