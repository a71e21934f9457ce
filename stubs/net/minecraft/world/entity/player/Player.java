// Stand-in.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
/** Also its own abilities (f_35937_: creative mode) and inventory (36 slots). */
public class Player {
	private final ItemStack[] hands = {ItemStack.f_41583_};
	public boolean f_35937_;
	public final List<ItemStack> items = new ArrayList<>(), dropped = new ArrayList<>();
	public final List<Component> messages = new ArrayList<>();
	public ItemStack m_21120_(InteractionHand h) { return hands[h.ordinal()]; }
	public void m_21008_(InteractionHand h, ItemStack s) { hands[h.ordinal()] = s; }
	public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
	public Player m_150110_() { return this; }
	public Player m_150109_() { return this; }
	/**
	 * Each added stack takes its own entry, up to 36, never merging as the game's inventory does.
	 */
	public boolean m_36054_(ItemStack s) { return items.size() < 36 && items.add(s); }
	public void m_36176_(ItemStack s, boolean trace) { dropped.add(s); }
}
