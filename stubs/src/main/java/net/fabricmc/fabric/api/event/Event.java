// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

/**
 * Has no invoker; callers read the listeners directly.
 */
public record Event<T>(java.util.List<T> listeners) {
	public void register(T listener) { listeners.add(listener); }
}
