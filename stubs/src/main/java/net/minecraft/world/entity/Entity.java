// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
  private final Level level;
  private double x;
  private double y;
  private double z;
  private float xRot;
  private float yRot;
  private Vec3 deltaMovement = Vec3.ZERO;
  private boolean removed;

  public Entity(EntityType<?> type, Level level) { this.level = level; }
  public Level level() { return level; }

  /**
   * Does nothing here; Minecraft's Entity.tick runs baseTick.
   */
  public void tick() {
  }

  public void setPos(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }
  public float getXRot() { return xRot; }
  public float getYRot() { return yRot; }
  public Vec3 getDeltaMovement() { return deltaMovement; }
  public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
  /**
   * A new object on each call; Minecraft returns the level's shared DamageSources.
   */
  public DamageSources damageSources() { return new DamageSources(); }
  public void discard() { removed = true; }
  public boolean isRemoved() { return removed; }
}
