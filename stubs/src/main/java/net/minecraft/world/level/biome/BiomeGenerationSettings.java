// Minecraft stand-in.
package net.minecraft.world.level.biome;

import java.util.List;

import net.minecraft.core.HolderSet;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
  // One holder set a step, in a list that can't be changed.
  private final List<HolderSet<PlacedFeature>> features = List.of();

  public List<HolderSet<PlacedFeature>> features() { return features; }
}
