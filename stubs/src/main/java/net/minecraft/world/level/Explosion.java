// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

// Only recorded: no blocks break and no damage is dealt here.
public record Explosion(Entity source, double x, double y, double z, float radius, boolean fire, Level.ExplosionInteraction interaction) {
}
