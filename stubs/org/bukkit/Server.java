// Stand-in for the Bukkit server that loads the plug-in.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Player> onlinePlayers = new ArrayList<>();

    /**
     * Bukkit hands out a read-only view; this is the mutable list that join adds to.
     */
    public List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    public Player join(String name, String world, ItemStack item, String... permissions) {
        Player player = new Player(name, new World(world), new PlayerInventory(item), Set.of(permissions), new ArrayList<>());
        onlinePlayers.add(player);
        return player;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    // Loads and enables the plug-in that plugin.yml names
    public JavaPlugin enablePlugin(File pluginsFolder) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<?, ?>) description.get("commands")).keySet().forEach(name -> commands.put((String) name, new Command()));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = server.enablePlugin(new File("plugins"));
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD, 300, Map.of(Enchantment.SHARPNESS, 5), null);
        Player alex = server.join("Alex", "world", item, "itemshowplus.show");
        server.join("Sam", "world", null);
        server.getCommand("item").execute(alex, "item");
        plugin.onDisable();
    }
}
