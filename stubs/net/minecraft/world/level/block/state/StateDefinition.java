// Stand-in.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
/** any() has each property at its first value. */
public record StateDefinition<O, S>(S m_61090_) {
	public static final class Builder<O, S> {
		private final Map<Property<?>, Comparable<?>> first = new HashMap<>();
		public Builder<O, S> m_61104_(Property<?>... added) { for (Property<?> p : added) first.put(p, p.values.get(0)); return this; }
		public StateDefinition<Block, BlockState> create(Block owner) { return new StateDefinition<>(new BlockState(owner, first)); }
	}
}
