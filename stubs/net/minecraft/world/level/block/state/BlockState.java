// Stand-in. Immutable: one value per property.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
/**
 * Equal by value; the game shares one instance per state.
 */
public record BlockState(Block m_60734_, Map<Property<?>, Comparable<?>> values) {
	public BlockState { values = Map.copyOf(values); }
	/**
	 * A missing property throws NullPointerException here; the game's throws
	 * IllegalArgumentException.
	 */
	public <T extends Comparable<T>> T m_61143_(Property<T> p) { return (T) Objects.requireNonNull(values.get(p)); }
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V value) {
		if (!m_61138_(p) || !p.values.contains(value)) throw new IllegalArgumentException();
		Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(p, value);
		return new BlockState(m_60734_, changed);
	}
	public boolean m_61138_(Property<?> p) { return values.containsKey(p); }
	public boolean m_60713_(Block b) { return m_60734_ == b; }
	public boolean m_60795_() { return ((BlockBehaviour) m_60734_).properties.air(); }
	public boolean m_247087_() { return ((BlockBehaviour) m_60734_).properties.replaceable(); }
	public FluidState m_60819_() { return new FluidState(m_60713_(Blocks.f_49990_) || Boolean.TRUE.equals(values.get(BlockStateProperties.f_61362_))); }
	public record FluidState(boolean water) {
		public boolean m_205070_(TagKey<FluidState> tag) { return water && tag == FluidTags.f_13131_; }
		public boolean m_76178_() { return !water; }
	}
}
