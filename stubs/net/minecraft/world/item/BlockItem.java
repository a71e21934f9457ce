// Stand-in.
package net.minecraft.world.item;
import net.minecraft.world.level.block.Block;
public class BlockItem extends Item {
	private final Block block;
	public BlockItem(Block block, Properties p) { super(p); this.block = block; BY_BLOCK.put(block, this); }
	@Override public void m_7373_(ItemStack s, net.minecraft.world.level.Level l, java.util.List<net.minecraft.network.chat.Component> tooltip, TooltipFlag f) { block.m_5871_(s, l, tooltip, f); }
}
