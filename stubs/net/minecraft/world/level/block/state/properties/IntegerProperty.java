// Stand-in.
package net.minecraft.world.level.block.state.properties;
public final class IntegerProperty extends Property<Integer> {
	/**
	 * Bounds are not checked here.
	 */
	private IntegerProperty(int min, int max) { super(java.util.stream.IntStream.rangeClosed(min, max).boxed().toList()); }
	public static IntegerProperty m_61631_(String name, int min, int max) { return new IntegerProperty(min, max); }
}
