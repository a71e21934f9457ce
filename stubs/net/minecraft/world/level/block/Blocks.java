// Stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.*;
/** Air, stone, smooth stone, redstone block, grass, water, iron bars. */
public final class Blocks {
	private static final Properties SOLID = new Properties(false, false), REPLACEABLE = new Properties(false, true);
	public static final Block f_50016_ = new Block(new Properties(true, true)), f_50069_ = new Block(SOLID), f_50470_ = new Block(SOLID),
			f_50330_ = new Block(SOLID), f_50034_ = new Block(REPLACEABLE), f_49990_ = with(REPLACEABLE, BlockStateProperties.f_61422_, 0),
			f_50183_ = with(SOLID, BlockStateProperties.f_61362_, false);
	private static <T extends Comparable<T>> Block with(Properties p, Property<T> property, T initial) {
		Block b = new Block(p) {
			@Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> s) { s.m_61104_(property); }
		};
		b.m_49959_(b.m_49966_().m_61124_(property, initial));
		return b;
	}
}
