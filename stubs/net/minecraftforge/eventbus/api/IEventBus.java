// Stand-in.
package net.minecraftforge.eventbus.api;
public interface IEventBus {
	void register(Object target); // a class: its static @SubscribeEvent methods
	<T> void addListener(Class<T> eventType, java.util.function.Consumer<T> listener);
	void post(Object event);
}
