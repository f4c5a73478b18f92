/*
 * Plugin entry point: onEnable sets the static plugin handle and then runs the XPlugin setup steps
 * in order, while onDisable clears that handle and cancels this plugin's scheduled tasks.
 */
package Peltania.XSpawners;

import org.bukkit.Bukkit;

public class XSpawners
extends XPlugin
{
  public static XSpawners plugin;
  
  public void onEnable()
  {
	plugin = this;
    initInstance();
    initStruture();
    initSpawnerMeta();
    initSpawnerRecipes();
    initEggRecipes();
    initCommands();
    initListeners();
    
  }
  
  public void onDisable()
  {
    plugin = null;
    Bukkit.getScheduler().cancelTasks(this);
  }
}
