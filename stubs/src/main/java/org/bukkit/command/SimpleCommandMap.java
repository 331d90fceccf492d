// Stand-in for the Bukkit API.
package org.bukkit.command;

public class SimpleCommandMap extends CommandMap {
}
