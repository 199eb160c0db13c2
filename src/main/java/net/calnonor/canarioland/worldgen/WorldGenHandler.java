package net.calnonor.canarioland.worldgen;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;

@EventBusSubscriber(modid = "canarioland", bus = EventBusSubscriber.Bus.GAME)
public class WorldGenHandler {

    @SubscribeEvent
    public static void onServerAboutToStart(ServerAboutToStartEvent event) {
        System.out.println("[CANARIOLAND] Configurando generación de aluminum ore...");

        try {
            MinecraftServer server = event.getServer();
            RegistryAccess.Frozen registries = server.registryAccess();

            // Obtener el placed feature de aluminum ore
            Registry<PlacedFeature> placedFeatureRegistry = registries.registryOrThrow(Registries.PLACED_FEATURE);
            ResourceKey<PlacedFeature> aluminumOreKey = ResourceKey.create(Registries.PLACED_FEATURE,
                    ResourceLocation.fromNamespaceAndPath("canarioland", "aluminum_ore"));

            Optional<Holder.Reference<PlacedFeature>> aluminumOreHolder = placedFeatureRegistry.getHolder(aluminumOreKey);

            // Without the placed feature registered in data, nothing changes and the server keeps
            // starting.
            if (aluminumOreHolder.isEmpty()) {
                System.out.println("[CANARIOLAND] ERROR: No se encontró la feature aluminum_ore");
                return;
            }

            // Obtener todos los biomas y añadir nuestro ore
            Registry<Biome> biomeRegistry = registries.registryOrThrow(Registries.BIOME);
            int modifiedCount = 0;

            for (Map.Entry<ResourceKey<Biome>, Biome> biomeEntry : biomeRegistry.entrySet()) {
                Biome biome = biomeEntry.getValue();
                ResourceKey<Biome> biomeKey = biomeEntry.getKey();

                // Saltar biomas especiales
                if (biomeKey.location().getPath().contains("end") ||
                        biomeKey.location().getPath().contains("nether")) {
                    continue;
                }

                // The biome objects are changed in place on every server start; the contains check
                // below keeps a repeat start from adding the feature twice.
                if (addFeatureToBiome(biome, aluminumOreHolder.get())) {
                    modifiedCount++;
                }
            }

            // Only biomes that took the feature on this start are counted; a failed biome is
            // reported by addFeatureToBiome.
            System.out.println("[CANARIOLAND] " + modifiedCount + " biomas modificados con aluminum ore");

        } catch (Exception e) {
            // Any failure here is logged and startup continues without the ore.
            System.err.println("[CANARIOLAND] ERROR: " + e.getMessage());
            e.printStackTrace();
        }
    }

    private static boolean addFeatureToBiome(Biome biome, Holder<PlacedFeature> featureHolder) {
        try {
            // Acceder a los settings de generación del bioma
            BiomeGenerationSettings generationSettings = biome.getGenerationSettings();

            // Usar reflexión para acceder a las features
            Field field = BiomeGenerationSettings.class.getDeclaredField("features");
            field.setAccessible(true);

            @SuppressWarnings("unchecked")
            List<HolderSet<PlacedFeature>> features = new ArrayList<>((List<HolderSet<PlacedFeature>>) field.get(generationSettings));

            // Asegurar que existe el step para ores subterráneos
            while (features.size() <= GenerationStep.Decoration.UNDERGROUND_ORES.ordinal()) {
                features.add(HolderSet.direct(List.of()));
            }

            // Generation steps are indexed by enum ordinal, so the list position must follow
            // GenerationStep.Decoration's order.
            List<Holder<PlacedFeature>> undergroundOres = new ArrayList<>(features.get(GenerationStep.Decoration.UNDERGROUND_ORES.ordinal()).stream().toList());

            // Añadir nuestra feature si no existe ya
            if (!undergroundOres.contains(featureHolder)) {
                undergroundOres.add(featureHolder);
                // The lists can't be changed in place, so new ones replace them.
                features.set(GenerationStep.Decoration.UNDERGROUND_ORES.ordinal(), HolderSet.direct(undergroundOres));
                field.set(generationSettings, List.copyOf(features));
                return true;
            }
            return false;

        } catch (Exception e) {
            // The biome is left out of the count and the failure is logged.
            System.err.println("[CANARIOLAND] ERROR: " + e.getMessage());
            return false;
        }
    }
}
