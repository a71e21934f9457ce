// Stand-in.
package net.minecraftforge.registries;
import java.util.*;
public record DeferredRegister<T>(ForgeRegistries.Registry<T> registry, String modid, List<Runnable> entries) {
	public static <T> DeferredRegister<T> create(ForgeRegistries.Registry<T> r, String modid) { return new DeferredRegister<>(r, modid, new ArrayList<>()); }
	/**
	 * Duplicate names are accepted here; Forge's throws IllegalArgumentException.
	 */
	public <I extends T> RegistryObject<I> register(String name, java.util.function.Supplier<? extends I> s) {
		RegistryObject<I> o = new RegistryObject<>(new net.minecraft.resources.ResourceLocation(modid, name));
		entries.add(() -> registry.register(o.id, o.value = s.get()));
		return o;
	}
	public void register(net.minecraftforge.eventbus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, e -> { if (e.getRegistryKey() == registry) entries.forEach(Runnable::run); }); }
}
