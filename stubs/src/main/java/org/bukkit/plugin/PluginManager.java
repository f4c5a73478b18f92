// Stand-in for the Bukkit API: only what XSpawners and the stand-in server call.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Consumer<Event>> handlers = new ArrayList<>();

	/** Registers each public @EventHandler method of the listener that takes one event. */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			Class<?>[] params = method.getParameterTypes();
			if (!method.isAnnotationPresent(EventHandler.class) || params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
				continue;
			}
			handlers.add(event -> {
				if (!params[0].isInstance(event)) {
					return;
				}
				try {
					method.invoke(listener, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e.getCause());
				}
			});
		}
	}

	/** Hands the event to each registered method whose parameter type it fits. */
	public void callEvent(Event event) {
		for (Consumer<Event> handler : handlers) {
			handler.accept(event);
		}
	}
}
