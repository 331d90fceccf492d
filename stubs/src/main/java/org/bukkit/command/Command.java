// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.List;

public abstract class Command {
    private final String name;
    /**
     * Null until set, unlike Bukkit's empty default list.
     */
    private List<String> aliases;

    protected Command(String name) { this.name = name; }

    public abstract boolean execute(CommandSender sender, String label, String[] args);

    public String getName() { return name; }

    public List<String> getAliases() { return aliases; }

    public void setAliases(List<String> aliases) { this.aliases = aliases; }

    public void setUsage(String usage) {}
}
