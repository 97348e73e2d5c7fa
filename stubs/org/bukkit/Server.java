// Stand-in for the Bukkit server that loads ItemShowPlus: its players and commands.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class Server {
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Player> onlinePlayers = new ArrayList<>();

    public List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }
}
