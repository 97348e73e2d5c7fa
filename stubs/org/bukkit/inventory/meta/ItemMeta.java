// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.List;

public record ItemMeta(String getDisplayName, List<String> getLore) {
    public boolean hasDisplayName() {
        return getDisplayName != null;
    }

    public boolean hasLore() {
        return getLore != null && !getLore.isEmpty();
    }
}
