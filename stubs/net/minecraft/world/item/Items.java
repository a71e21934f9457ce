// Stand-in.
package net.minecraft.world.item;
public final class Items {
	public static final Item f_41852_ = add("air"), f_42446_ = add("bucket"), f_42447_ = add("water_bucket"), f_42590_ = add("glass_bottle"),
			f_42589_ = add("potion"), f_42398_ = add("stick");
	static { f_42447_.craftingRemainder = f_42446_; }
	private static Item add(String id) {
		Item item = new Item(new Item.Properties());
		net.minecraftforge.registries.ForgeRegistries.ITEMS.register(new net.minecraft.resources.ResourceLocation("minecraft", id), item);
		return item;
	}
}
