/*
 * Runs the plug-in in the stub server and checks the exact chat lines each sender gets. Players
 * join with a world, a held item and permissions, then run the i or item command; one test covers
 * a show plus its cooldown, the other each refusal.
 */
package com.dradevik.itemshowplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Before;
import org.junit.Test;

public class ItemShowPlusTest {
    private final Server server = new Server();

    @Before
    public void enable() throws Exception {
        // Deleting the saved config keeps one test's settings out of the next.
        new File("target/plugins/ItemShowPlus/config.yml").delete();
        server.enablePlugin(new File("target/plugins"));
    }

    @Test
    public void showsHeldItemToEveryOnlinePlayer() {
        // Durability 561 of the sword's 1561 leaves 1000, hence the 1000/1561 checked below.
        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 561, Map.of(Enchantment.FIRE_ASPECT, 3), new ItemMeta(null, List.of("Old")));
        Player alex = server.join("Alex", "world", sword, "itemshowplus.show");
        Player sam = server.join("Sam", "world", null);
        server.getCommand("i").execute(alex, "i");
        // An immediate repeat hits the cooldown, so Alex gets the wait line while Sam still has
        // only one.
        server.getCommand("i").execute(alex, "i");
        String line = sam.messages().get(0);
        assertEquals(List.of(line), sam.messages());
        assertEquals(List.of(line, "\u00a77[ItemShow] \u00a7cPlease wait before showing another item!"), alex.messages());
        for (String part : List.of("Alex", "[Diamond sword", "Fire aspect III", "  Old", "1000/1561")) {
            assertTrue(line, line.contains(part));
        }
    }

    @Test
    public void refusesEachWithItsOwnMessage() {
        List<String> console = new ArrayList<>();
        Player elsewhere = server.join("A", "example_world", null, "itemshowplus.show");
        // A and B also hold nothing, so their expected messages show that world and permission are
        // refused before an empty hand.
        Player denied = server.join("B", "world", null);
        Player empty = server.join("C", "world", null, "itemshowplus.show");
        // console::add fits CommandSender's single method, giving a non-player sender whose lines
        // land in the list.
        server.getCommand("item").execute(console::add, "item");
        List.of(elsewhere, denied, empty).forEach(player -> server.getCommand("item").execute(player, "item"));
        String prefix = "\u00a77[ItemShow] \u00a7c";
        assertEquals(List.of(List.of(prefix + "This command can only be used by players!"),
                List.of(prefix + "You cannot use this command in this world!"),
                List.of(prefix + "You don't have permission to use this command!"),
                List.of(prefix + "You are not holding an item!")),
                List.of(console, elsewhere.messages(), denied.messages(), empty.messages()));
    }
}
