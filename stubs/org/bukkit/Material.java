// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    AIR(0), DIAMOND_SWORD(1561);

    private final int maxDurability;

    Material(int maxDurability) {
        this.maxDurability = maxDurability;
    }

    /**
     * Bukkit declares this as short.
     */
    public int getMaxDurability() {
        return maxDurability;
    }
}
