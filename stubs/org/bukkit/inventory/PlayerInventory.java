// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

/**
 * An empty hand is null here; Bukkit gives an AIR stack.
 */
public record PlayerInventory(ItemStack getItemInMainHand) {
}
