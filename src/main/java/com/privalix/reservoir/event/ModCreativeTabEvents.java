/*
 * Adds the registered reservoir block to one creative tab's contents while tabs are built,
 * resolving it from its registry object at that point.
 */
package com.privalix.reservoir.event;

import com.privalix.reservoir.registry.ModBlocks;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "reservoir", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ModCreativeTabEvents {
    private ModCreativeTabEvents() {
    }

    @SubscribeEvent
    public static void addToRedstoneTab(BuildCreativeModeTabContentsEvent event) {
        // Only the tab whose key matches this one gets the entry; every other tab passes through
        // unchanged.
        if (event.getTabKey() == CreativeModeTabs.f_257028_) {
            event.m_246326_(ModBlocks.RESERVOIR.get());
        }
    }
}
