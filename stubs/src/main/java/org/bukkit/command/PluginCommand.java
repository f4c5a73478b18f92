// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
package org.bukkit.command;

public final class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	/** usage is the command's usage line from plugin.yml, or null. */
	public PluginCommand(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; when it returns false, the sender gets the usage line, as on a server. */
	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		boolean handled = executor.onCommand(sender, this, commandLabel, args);
		if (!handled && usage != null) {
			sender.sendMessage(usage.replace("<command>", commandLabel));
		}
		return handled;
	}
}
