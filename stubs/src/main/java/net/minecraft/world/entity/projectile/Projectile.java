// Minecraft stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
  private Entity owner;

  protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
  public Entity getOwner() { return owner; }
  public void setOwner(Entity owner) { this.owner = owner; }

  public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
    double spread = 0.0172275 * inaccuracy;
    Vec3 direction = new Vec3(x, y, z).normalize();
    setDeltaMovement(direction.add(spread * (level().random.nextFloat() - level().random.nextFloat()),
        spread * (level().random.nextFloat() - level().random.nextFloat()),
        spread * (level().random.nextFloat() - level().random.nextFloat())).scale(velocity));
  }

  /**
   * The shooter is ignored in this stub; Minecraft adds the shooter's movement to the projectile's
   * motion.
   */
  public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
    double toRadians = Math.PI / 180.0;
    shoot(-Math.sin(yRot * toRadians) * Math.cos(xRot * toRadians), -Math.sin((xRot + zRot) * toRadians),
        Math.cos(yRot * toRadians) * Math.cos(xRot * toRadians), velocity, inaccuracy);
  }

  /**
   * Empty in this stub; Minecraft dispatches to onHitEntity or onHitBlock by the hit type.
   */
  protected void onHit(HitResult result) {
  }
}
