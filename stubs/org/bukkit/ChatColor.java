// Stand-in for Bukkit's ChatColor: the colours that ItemShowPlus uses.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    RED('c'), GRAY('7'), BLUE('9'), GREEN('a');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }

    // Turns altColorChar into '§' where a colour or format code follows
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
