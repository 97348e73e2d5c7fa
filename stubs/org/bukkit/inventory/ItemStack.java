// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public record ItemStack(Material getType, int getDurability, Map<Enchantment, Integer> getEnchantments, ItemMeta getItemMeta) {
    public boolean hasItemMeta() {
        // Empty meta counts here, unlike Bukkit.
        return getItemMeta != null;
    }
}
