// Minecraft stand-in.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;

// Holds the feature's data file as read; nothing is generated from it here.
public record ConfiguredFeature<FC, F>(JsonObject json) {
}
