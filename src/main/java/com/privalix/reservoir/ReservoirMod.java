/*
 * Forge entry for mod id reservoir: the constructor passes the loading context's mod event bus to
 * ModBlocks.register, then to ModItems.register.
 */
package com.privalix.reservoir;

import com.privalix.reservoir.registry.ModBlocks;
import com.privalix.reservoir.registry.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("reservoir")
public final class ReservoirMod {
    public ReservoirMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
    }
}
