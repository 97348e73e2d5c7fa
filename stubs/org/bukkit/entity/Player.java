// Stand-in for Bukkit's Player: keeps and prints every line it is sent.
package org.bukkit.entity;

import java.util.List;
import java.util.Set;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.chat.ComponentSerializer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public record Player(String getName, World getWorld, PlayerInventory getInventory, Set<String> permissions, List<String> messages) implements CommandSender {
    public interface Spigot {
        void sendMessage(BaseComponent component);
    }

    public String getDisplayName() {
        return getName;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(getName + " <- " + message);
        messages.add(message);
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public Spigot spigot() {
        // Components are stored as their JSON text in messages, not rendered as chat as in Bukkit.
        return component -> sendMessage(ComponentSerializer.toString(component));
    }
}
