// Stand-in for Bukkit's Enchantment: a few enchantments.
package org.bukkit.enchantments;

public enum Enchantment {
    SHARPNESS, FIRE_ASPECT, UNBREAKING;

    public String getName() {
        return name();
    }
}
