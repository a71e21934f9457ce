// Stand-in.
package net.minecraftforge.registries;
/**
 * Carries the registry object itself, not Forge's ResourceKey.
 */
public record RegisterEvent(ForgeRegistries.Registry<?> getRegistryKey) {}
