// Minecraft stand-in.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;

// The feature's data as read; nothing generates.
public record ConfiguredFeature<FC, F>(JsonObject json) {
}
