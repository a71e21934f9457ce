// Stand-in.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
public final class ForgeRegistries {
	public static final Registry<net.minecraft.world.level.block.Block> BLOCKS = new Registry<>();
	public static final Registry<net.minecraft.world.item.Item> ITEMS = new Registry<>();
	public static final class Registry<T> {
		private final Map<ResourceLocation, T> values = new HashMap<>();
		/**
		 * This registry never freezes, unlike Forge's, which locks after loading.
		 */
		public void register(ResourceLocation k, T v) { values.put(k, v); }
		public T getValue(ResourceLocation k) { return values.get(k); }
		public ResourceLocation getKey(T v) { return values.keySet().stream().filter(k -> values.get(k) == v).findFirst().orElse(null); }
	}
}
