// Minecraft stand-in.
package net.minecraft.world.phys;

public abstract class HitResult {
  protected HitResult(Vec3 location) {
  }
}
