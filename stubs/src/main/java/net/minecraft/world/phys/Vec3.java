// Minecraft stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record Vec3(double x, double y, double z) implements Position {
  public static final Vec3 ZERO = new Vec3(0, 0, 0);

  public static Vec3 atCenterOf(BlockPos pos) { return new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5); }
  public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
  public Vec3 scale(double factor) { return new Vec3(x * factor, y * factor, z * factor); }

  public Vec3 normalize() {
    double length = Math.sqrt(x * x + y * y + z * z);
    return length < 1.0E-4 ? ZERO : scale(1.0 / length);
  }
}
