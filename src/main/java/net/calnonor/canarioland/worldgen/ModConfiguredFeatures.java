/*
 * Holds resource keys for the mod's tree configured features. The features themselves come from
 * data pack JSON, and these keys only name entries to look up in the server's configured feature
 * registry.
 */
package net.calnonor.canarioland.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

// Árboles definidos en data/canarioland/worldgen/configured_feature
public class ModConfiguredFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> PALM_KEY = registerKey("palm");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MEGA_PALM_KEY = registerKey("mega_palm");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PINO_KEY = registerKey("pino");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PLATANERA_KEY = registerKey("platanera");

    /**
     * Builds canarioland:<name> in the configured feature registry. Creating the key does not
     * check that a matching data file exists; that surfaces only at lookup.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath("canarioland", name));
    }
}
