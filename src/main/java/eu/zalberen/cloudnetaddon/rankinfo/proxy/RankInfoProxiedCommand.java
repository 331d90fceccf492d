/*
 * Defines the BungeeCord counterpart of the rank info command: it reads the sender's cloud record
 * through PlayerData and sends the same header and per-group lines as the Bukkit version.
 */
package eu.zalberen.cloudnetaddon.rankinfo.proxy;

import de.dytanic.cloudnet.api.CloudAPI;
import de.dytanic.cloudnet.lib.player.OfflinePlayer;

import eu.zalberen.cloudnetaddon.rankinfo.global.PlayerData;

import java.text.SimpleDateFormat;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class RankInfoProxiedCommand extends Command {

    public RankInfoProxiedCommand() {
        // The arguments are name, permission and aliases, so the command has an empty name and is
        // reached through the alias ri.
        super("", "", "ri");
    }

    @Override
    public void execute(CommandSender commandSender, String[] args) {
        ProxiedPlayer player = (ProxiedPlayer) commandSender;
        OfflinePlayer cloudPlayer = new PlayerData(player.getUniqueId()).get();
        player.sendMessage("§7× §bRankInfo §7| §a" + cloudPlayer.getPermissionEntity().getHighestPermissionGroup(CloudAPI.getInstance().getPermissionPool()).getDisplay() + player.getName() + " §7×");
        cloudPlayer.getPermissionEntity().getGroups().forEach(groupEntityData -> {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy 'um' HH:mm:ss");
            // A timeout of 0 or -1 prints Permanent; any other value is read as epoch
            // milliseconds, so formatting 0 would otherwise show 01.01.1970 in UTC.
            player.sendMessage(CloudAPI.getInstance().getPermissionGroup(groupEntityData.getGroup()).getDisplay() + groupEntityData.getGroup() + " §7» §7" + ((groupEntityData.getTimeout() == 0 || groupEntityData.getTimeout() == -1) ? "Permanent" : simpleDateFormat.format(groupEntityData.getTimeout())) + " ");
        });
    }
}
