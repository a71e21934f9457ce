// Stand-in.
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public class Block extends BlockBehaviour implements ItemLike {
	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultState;
	public Block(Properties p) {
		super(p);
		StateDefinition.Builder<Block, BlockState> b = new StateDefinition.Builder<>();
		m_7926_(b);
		f_49792_ = b.create(this);
		defaultState = f_49792_.m_61090_();
	}
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) {}
	protected final void m_49959_(BlockState s) { defaultState = s; }
	public final BlockState m_49966_() { return defaultState; }
	public Item m_5456_() { return Item.BY_BLOCK.getOrDefault(this, Items.f_41852_); }
	public BlockState m_5573_(net.minecraft.world.item.context.BlockPlaceContext c) { return defaultState; }
	public InteractionResult m_6227_(BlockState s, Level l, BlockPos p, net.minecraft.world.entity.player.Player pl, InteractionHand h, net.minecraft.world.phys.BlockHitResult r) { return InteractionResult.PASS; }
	public void m_6861_(BlockState s, Level l, BlockPos p, Block b, BlockPos from, boolean moved) {}
	public void m_213897_(BlockState s, net.minecraft.server.level.ServerLevel l, BlockPos p, net.minecraft.util.RandomSource r) {}
	public boolean m_7278_(BlockState s) { return false; }
	public int m_6782_(BlockState s, Level l, BlockPos p) { return 0; }
	public ItemStack m_7397_(BlockGetter l, BlockPos p, BlockState s) { return new ItemStack(this); }
	public void m_5871_(ItemStack i, BlockGetter l, List<net.minecraft.network.chat.Component> tooltip, TooltipFlag f) {}
}
