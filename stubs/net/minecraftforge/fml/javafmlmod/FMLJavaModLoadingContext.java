// Stand-in.
package net.minecraftforge.fml.javafmlmod;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;
public final class FMLJavaModLoadingContext implements IEventBus {
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
	private final List<Consumer<Object>> listeners = new ArrayList<>();
	public static FMLJavaModLoadingContext get() { return INSTANCE; }
	/**
	 * Returns this context itself, while Forge's mod bus is a separate object.
	 */
	public IEventBus getModEventBus() { return this; }
	public <T> void addListener(Class<T> type, Consumer<T> listener) { listeners.add(e -> { if (type.isInstance(e)) listener.accept(type.cast(e)); }); }
	/**
	 * Takes only a Class and its static methods; Forge's also accepts instances.
	 */
	public void register(Object target) {
		for (Method m : ((Class<?>) target).getMethods()) {
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())) addListener(m.getParameterTypes()[0], e -> {
				try { m.invoke(null, e); } catch (ReflectiveOperationException x) { throw new IllegalStateException(x); }
			});
		}
	}
	public void post(Object event) { List.copyOf(listeners).forEach(l -> l.accept(event)); }
}
