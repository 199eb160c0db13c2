// Minecraft stand-in.
package net.minecraft.world.level.biome;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
  private final List<List<Holder<PlacedFeature>>> features = new ArrayList<>();

  public List<List<Holder<PlacedFeature>>> features() { return features; }
}
