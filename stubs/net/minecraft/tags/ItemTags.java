// Stand-in.
package net.minecraft.tags;
public final class ItemTags { public static TagKey<net.minecraft.world.item.Item> create(net.minecraft.resources.ResourceLocation location) { return new TagKey<>(location); } }
