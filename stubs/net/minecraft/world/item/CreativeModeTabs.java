// Stand-in.
package net.minecraft.world.item;
import net.minecraft.resources.ResourceLocation;
public final class CreativeModeTabs {
	public static final ResourceLocation f_256788_ = new ResourceLocation("minecraft", "building_blocks"), f_257028_ = new ResourceLocation("minecraft", "redstone_blocks");
}
