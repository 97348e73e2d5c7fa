/*
 * A Bukkit plugin that broadcasts the item in a player's main hand to every online player as a
 * chat line with a hover tooltip. onEnable loads the settings into fields, and onCommand reads
 * those fields on each use. onCommand checks the sender, world, permission, held item and cooldown
 * in that order, and stops at the first check that fails. It then builds tooltip lines from
 * enchantments, lore and durability, using getItemName and toRoman for display text. Per-player
 * cooldowns live only in the in-memory lastShows map.
 */
package com.dradevik.itemshowplus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class ItemShowPlus extends JavaPlugin implements CommandExecutor {
    
    private String prefix;
    private String noItemMessage;
    private String formatMessage;
    private boolean showEnchantments;
    private boolean showAttributes;
    private boolean showLore;
    private boolean showDurability;
    private int cooldownSeconds;
    private List<String> disabledWorlds;
    /**
     * Time of each player's last successful show in epoch milliseconds, keyed by player name; the
     * shown code never removes entries, and the map starts empty on each enable.
     */
    private Map<String, Long> lastShows = new HashMap<>();
    
    @Override
    public void onEnable() {
        // Load config
        saveDefaultConfig();
        // Runs after saveDefaultConfig so the config file exists before the fields are filled;
        // onCommand relies on prefix and disabledWorlds being set.
        loadConfig();
        
        // Register command
        getCommand("item").setExecutor(this);
        // Both commands share this executor and onCommand never inspects the label, so /item and
        // /i behave identically.
        getCommand("i").setExecutor(this); // Alias command
        
        getLogger().info("ItemShowPlus has been enabled!");
    }
    
    @Override
    public void onDisable() {
        getLogger().info("ItemShowPlus has been disabled!");
    }
    
    private void loadConfig() {
        FileConfiguration config = getConfig();
        
        // Messages
        prefix = ChatColor.translateAlternateColorCodes('&', config.getString("messages.prefix"));
        noItemMessage = ChatColor.translateAlternateColorCodes('&', config.getString("messages.no-item"));
        formatMessage = ChatColor.translateAlternateColorCodes('&', config.getString("messages.format"));
        
        // Display settings
        showEnchantments = config.getBoolean("display.show-enchantments");
        showAttributes = config.getBoolean("display.show-attributes");
        showLore = config.getBoolean("display.show-lore");
        showDurability = config.getBoolean("display.show-durability");
        
        // Other settings
        cooldownSeconds = config.getInt("cooldown-seconds");
        disabledWorlds = config.getStringList("disabled-worlds");
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(prefix + ChatColor.RED + "This command can only be used by players!");
            return true;
        }
        
        Player player = (Player) sender;
        
        // Check if world is disabled
        if (disabledWorlds.contains(player.getWorld().getName())) {
            player.sendMessage(prefix + ChatColor.RED + "You cannot use this command in this world!");
            return true;
        }
        
        // Check permission
        if (!player.hasPermission("itemshowplus.show")) {
            player.sendMessage(prefix + ChatColor.RED + "You don't have permission to use this command!");
            return true;
        }
        
        ItemStack item = player.getInventory().getItemInMainHand();
        
        // Checking null before getType avoids a NullPointerException; an empty hand reports AIR.
        if (item == null || item.getType() == Material.AIR) {
            player.sendMessage(prefix + noItemMessage);
            return true;
        }
        
        // Check cooldown
        long now = System.currentTimeMillis();
        // For example, with cooldownSeconds 5 the limit is 5000 ms, so a show at 1000 ms followed
        // by a try at 4000 ms (3000 < 5000) is refused. A first use compares against 0 and passes.
        // The 1000L keeps the multiplication in long arithmetic.
        if (now - lastShows.getOrDefault(player.getName(), 0L) < cooldownSeconds * 1000L) {
            player.sendMessage(prefix + ChatColor.RED + "Please wait before showing another item!");
            return true;
        }
        // The timestamp is recorded only after every check passes, so refused attempts do not
        // restart the cooldown.
        lastShows.put(player.getName(), now);
        
        // Get item name
        String itemName = getItemName(item);
        
        // Create hover text
        List<String> hoverText = new ArrayList<>();
        
        // Show enchantments
        if (showEnchantments && item.getEnchantments().size() > 0) {
            hoverText.add(ChatColor.GRAY + "Enchantments:");
            for (Map.Entry<Enchantment, Integer> entry : item.getEnchantments().entrySet()) {
                // For example, FIRE_ASPECT becomes "fire aspect" and then "Fire aspect"; only the
                // first letter is capitalised.
                String enchName = entry.getKey().getName().toLowerCase().replace("_", " ");
                // Capitalize first letter
                enchName = enchName.substring(0, 1).toUpperCase() + enchName.substring(1);
                hoverText.add(ChatColor.BLUE + "  " + enchName + " " + toRoman(entry.getValue()));
            }
        }
        
        // Show lore
        if (showLore && item.hasItemMeta() && item.getItemMeta().hasLore()) {
            hoverText.add(ChatColor.GRAY + "Lore:");
            for (String line : item.getItemMeta().getLore()) {
                hoverText.add("  " + line);
            }
        }
        
        // Show durability
        if (showDurability && item.getType().getMaxDurability() > 0) {
            int maxDurability = item.getType().getMaxDurability();
            // getDurability is the damage taken, so remaining durability is max minus damage; for
            // example, 250 − 40 gives "210/250".
            int durability = maxDurability - item.getDurability();
            hoverText.add(ChatColor.GRAY + "Durability: " + ChatColor.GREEN + durability + "/" + maxDurability);
        }
        
        // Format the message
        String message = formatMessage
                .replace("{player}", player.getDisplayName())
                .replace("{item}", itemName);
        
        // Create the message component
        TextComponent component = new TextComponent(message);
        
        // Create hover text
        StringBuilder hoverTextBuilder = new StringBuilder();
        // Each line gets a trailing newline, and the final one is trimmed below so the tooltip has
        // no blank last line.
        for (String line : hoverText) {
            hoverTextBuilder.append(line).append("\n");
        }
        
        // If there's hover text
        if (hoverTextBuilder.length() > 0) {
            // Remove the last newline
            hoverTextBuilder.setLength(hoverTextBuilder.length() - 1);
            
            // A hover event is attached only when at least one section produced lines; otherwise
            // the broadcast is plain text.
            component.setHoverEvent(new HoverEvent(
                    HoverEvent.Action.SHOW_TEXT,
                    new ComponentBuilder(hoverTextBuilder.toString()).create()));
        }
        
        // Send to all players
        for (Player onlinePlayer : getServer().getOnlinePlayers()) {
            // Every online player receives the message, including the sender.
            onlinePlayer.spigot().sendMessage(component);
        }
        
        return true;
    }
    
    private String getItemName(ItemStack item) {
        // Get custom name if exists
        if (item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
            // A custom name is returned unchanged, keeping its own colours.
            return item.getItemMeta().getDisplayName();
        }
        
        // Otherwise get material name
        String name = item.getType().name().toLowerCase().replace("_", " ");
        // Capitalize first letter
        return name.substring(0, 1).toUpperCase() + name.substring(1);
    }
    
    private String toRoman(int number) {
        // Levels outside 1–10 fall back to decimal, so 0 gives "0" and 15 gives "15".
        if (number <= 0 || number > 10) return Integer.toString(number);
        
        String[] romans = {"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};
        // Uses a zero-based index; for example, level 4 reads romans[3], which is "IV".
        return romans[number - 1];
    }
}
