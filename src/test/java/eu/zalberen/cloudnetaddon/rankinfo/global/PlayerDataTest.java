/*
 * Checks that PlayerData built from a name returns the very OfflinePlayer object stored under that
 * name in CloudAPI.
 */
package eu.zalberen.cloudnetaddon.rankinfo.global;

import de.dytanic.cloudnet.api.CloudAPI;
import de.dytanic.cloudnet.lib.player.OfflinePlayer;

import java.util.UUID;

import org.junit.Test;

import static org.junit.Assert.assertSame;

public class PlayerDataTest {

    @Test
    public void lookupByNameGetsThatPlayersRecord() {
        OfflinePlayer alex = new OfflinePlayer(UUID.randomUUID(), "Alex", null);
        CloudAPI.getInstance().updatePlayer(alex);
        assertSame(alex, new PlayerData("Alex").get());
    }
}
