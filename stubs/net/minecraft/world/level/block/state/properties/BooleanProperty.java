// Stand-in.
package net.minecraft.world.level.block.state.properties;
public final class BooleanProperty extends Property<Boolean> {
	private BooleanProperty() { super(java.util.List.of(true, false)); }
	/**
	 * The name is dropped.
	 */
	public static BooleanProperty m_61465_(String name) { return new BooleanProperty(); }
}
