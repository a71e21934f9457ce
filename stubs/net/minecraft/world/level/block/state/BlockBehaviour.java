// Stand-in.
package net.minecraft.world.level.block.state;
public abstract class BlockBehaviour {
	final Properties properties;
	protected BlockBehaviour(Properties p) { properties = p; }
	public record Properties(boolean air, boolean replaceable) {
		public static Properties m_60926_(BlockBehaviour b) { return b.properties; }
		/**
		 * Hardness and resistance are ignored here.
		 */
		public Properties m_60913_(float hardness, float resistance) { return this; }
		public Properties m_60918_(net.minecraft.world.level.block.SoundType s) { return this; }
	}
}
