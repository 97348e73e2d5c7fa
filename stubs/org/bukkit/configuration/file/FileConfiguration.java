// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public record FileConfiguration(Map<String, Object> root) {
    @SuppressWarnings("unchecked")
    private <T> T get(String path) {
        Object value = root;
        // Missing sections, numbers or booleans throw; Bukkit returns defaults.
        for (String key : path.split("\\.")) {
            value = ((Map<?, ?>) value).get(key);
        }
        return (T) value;
    }

    public String getString(String path) {
        return get(path);
    }

    public boolean getBoolean(String path) {
        return get(path);
    }

    public int getInt(String path) {
        return get(path);
    }

    public List<String> getStringList(String path) {
        return get(path);
    }
}
