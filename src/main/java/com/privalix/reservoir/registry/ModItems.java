/*
 * Holds the mod's item register, which ModBlocks fills with the reservoir item, and an item tag
 * key for water bottles in the mod's namespace.
 */
package com.privalix.reservoir.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "reservoir");

    /**
     * Only a key; the items in this tag come from tag data, not from this code.
     */
    public static final TagKey<Item> WATER_BOTTLES = ItemTags.create(
            new ResourceLocation("reservoir", "water_bottles")
    );

    private ModItems() {
    }

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
