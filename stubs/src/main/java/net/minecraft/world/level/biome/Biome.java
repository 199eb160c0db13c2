// Minecraft stand-in.
package net.minecraft.world.level.biome;

public class Biome {
  private final BiomeGenerationSettings generationSettings = new BiomeGenerationSettings();

  public BiomeGenerationSettings getGenerationSettings() { return generationSettings; }
}
