/*
 * Declares the mod's block register with a single reservoir block and queues its matching block
 * item on the item register from a static initializer. The item's supplier looks up the block only
 * when the item is created.
 */
package com.privalix.reservoir.registry;

import com.privalix.reservoir.block.ReservoirBlock;
import com.privalix.reservoir.item.ReservoirBlockItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "reservoir");

    public static final RegistryObject<ReservoirBlock> RESERVOIR = BLOCKS.register(
            "reservoir",
            () -> new ReservoirBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50470_)
                    .m_60913_(2.0F, 6.0F)
                    .m_60918_(SoundType.f_56742_))
    );

    static {
        // Runs when this class first loads, which must happen before ModItems' register is
        // attached to its event bus.
        ModItems.ITEMS.register("reservoir", () -> new ReservoirBlockItem(RESERVOIR.get(), new Item.Properties()));
    }

    private ModBlocks() {
    }

    /**
     * Attaches the block register to the given bus; the entries declared above are only created
     * once that bus fires registration.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
