// Stand-in.
package net.minecraft.world.item;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;
public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;
	public ItemStack(ItemLike i) { this(i, 1); }
	public ItemStack(ItemLike i, int n) { item = i.m_5456_(); count = n; }
	public Item m_41720_() { return item; }
	public boolean m_41619_() { return item == Items.f_41852_ || count <= 0; }
	public void m_41774_(int n) { count -= n; }
	public boolean m_150930_(Item i) { return item == i; }
	/** data/<namespace>/tags/items/<path>.json lists the item's id. */
	public boolean m_204117_(net.minecraft.tags.TagKey<Item> key) {
		// Searches the classpath tag file for the quoted item id on each call; the game checks
		// tags bound from loaded data.
		java.io.InputStream in = getClass().getResourceAsStream("/data/" + key.location().namespace() + "/tags/items/" + key.location().path() + ".json");
		return in != null && new java.util.Scanner(in).findWithinHorizon("\"" + item + "\"", 0) != null;
	}
	public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
	public CompoundTag m_41737_(String k) { return tag != null && tag.tags.get(k) instanceof CompoundTag t ? t : null; }
	public CompoundTag m_41698_(String k) { return (CompoundTag) m_41784_().tags.computeIfAbsent(k, x -> new CompoundTag()); }
	public ItemStack getCraftingRemainingItem() { return item.craftingRemainder == null ? f_41583_ : new ItemStack(item.craftingRemainder); }
	@Override public String toString() { return count + " " + item; }
}
