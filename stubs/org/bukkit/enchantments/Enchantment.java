// Stand-in for Bukkit's Enchantment.
package org.bukkit.enchantments;

public enum Enchantment {
    SHARPNESS, FIRE_ASPECT;

    public String getName() {
        return name();
    }
}
