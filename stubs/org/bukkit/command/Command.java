// Stand-in for Bukkit's Command.
package org.bukkit.command;

public class Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label) {
        // Arguments are always empty here.
        return executor.onCommand(sender, this, label, new String[0]);
    }
}
