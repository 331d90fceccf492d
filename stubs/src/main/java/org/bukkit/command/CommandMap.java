// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.HashMap;
import java.util.Map;

public class CommandMap {
    private final Map<String, Command> commands = new HashMap<>();

    public void register(String fallbackPrefix, Command command) {
        commands.put(command.getName().toLowerCase(), command);
        command.getAliases().forEach(alias -> commands.put(alias.toLowerCase(), command));
        commands.put((fallbackPrefix + ":" + command.getName()).toLowerCase(), command);
    }

    public void dispatch(CommandSender sender, String label) {
        // Unknown labels throw, while Bukkit returns false and splits off arguments.
        commands.get(label.toLowerCase()).execute(sender, label, new String[0]);
    }
}
