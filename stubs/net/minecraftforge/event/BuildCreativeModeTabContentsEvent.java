// Stand-in.
package net.minecraftforge.event;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
/**
 * The tab is keyed by ResourceLocation; Forge's getTabKey returns a ResourceKey.
 */
public record BuildCreativeModeTabContentsEvent(ResourceLocation getTabKey, List<ItemStack> entries) {
	public BuildCreativeModeTabContentsEvent(ResourceLocation tab) { this(tab, new ArrayList<>()); }
	public void m_246326_(net.minecraft.world.level.ItemLike i) { entries.add(new ItemStack(i)); }
}
