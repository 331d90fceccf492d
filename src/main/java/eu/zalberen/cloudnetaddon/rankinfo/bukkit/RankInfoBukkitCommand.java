/*
 * Defines the /rankinfo command (alias ri) for a Bukkit server. It loads the sender's cloud player
 * record through PlayerData and sends a header line. The header shows the display of the highest
 * permission group from the CloudAPI permission pool, followed by the player name. It then sends
 * one line per group membership with that group's display, its name, and either Permanent or its
 * formatted expiry.
 */
package eu.zalberen.cloudnetaddon.rankinfo.bukkit;

import de.dytanic.cloudnet.api.CloudAPI;
import de.dytanic.cloudnet.lib.player.OfflinePlayer;

import eu.zalberen.cloudnetaddon.rankinfo.global.PlayerData;

import java.text.SimpleDateFormat;
import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RankInfoBukkitCommand extends Command{

    public RankInfoBukkitCommand() {
        super("rankinfo");
        this.setAliases(Arrays.asList("ri"));
        this.setUsage("/rankinfo");
    }

    @Override
    public boolean execute(CommandSender commandSender, String label, String[] args) {
        Player player = (Player) commandSender;
        OfflinePlayer cloudPlayer = new PlayerData(player.getUniqueId()).get();
        // The group display text sits directly before the name with no separator, so it works as a
        // colored prefix.
        player.sendMessage("§7× §bRankInfo §7| §a" + cloudPlayer.getPermissionEntity().getHighestPermissionGroup(CloudAPI.getInstance().getPermissionPool()).getDisplay() + player.getName() + " §7×");
        cloudPlayer.getPermissionEntity().getGroups().forEach(groupEntityData -> {
            // The formatter is built per group inside the loop, so no instance is shared between
            // iterations.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy 'um' HH:mm:ss");
            // A timeout of 0 or -1 counts as permanent. Other values are formatted as epoch
            // milliseconds in the pattern "dd.MM.yyyy 'um' HH:mm:ss".
            player.sendMessage(CloudAPI.getInstance().getPermissionGroup(groupEntityData.getGroup()).getDisplay() + groupEntityData.getGroup() + " §7» §7" + ((groupEntityData.getTimeout() == 0 || groupEntityData.getTimeout() == -1) ? "Permanent" : simpleDateFormat.format(groupEntityData.getTimeout())) + " ");
        });
        return false;
    }
}
