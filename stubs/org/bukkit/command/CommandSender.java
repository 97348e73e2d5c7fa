// Stand-in for Bukkit's CommandSender; the console is any such sender.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
