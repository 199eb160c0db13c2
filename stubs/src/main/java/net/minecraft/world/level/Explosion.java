// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

// Only recorded: nothing breaks or is hurt.
public record Explosion(Entity source, double x, double y, double z, float radius, boolean fire, Level.ExplosionInteraction interaction) {
}
