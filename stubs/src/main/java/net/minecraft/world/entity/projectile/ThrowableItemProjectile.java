// Minecraft stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends Projectile implements ItemSupplier {
  private ItemStack item;

  public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

  public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) {
    this(type, level);
    setPos(x, y, z);
  }

  public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
    // Starts at the shooter's feet in this stub; Minecraft uses its eye height minus 0.1.
    this(type, shooter.getX(), shooter.getY(), shooter.getZ(), level);
    setOwner(shooter);
  }

  protected abstract Item getDefaultItem();

  public void setItem(ItemStack stack) { item = stack.copyWithCount(1); }

  @Override
  public ItemStack getItem() { return item != null ? item : new ItemStack(getDefaultItem()); }
}
