// Minecraft stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
  protected boolean inGround;

  protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

  protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItemStack, ItemStack firedFromWeapon) {
    this(type, level);
    setPos(x, y, z);
  }

  protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack firedFromWeapon) {
    // Spawns at the owner's feet, not at eye height minus 0.1 as in Minecraft; both stacks are
    // dropped.
    this(type, owner.getX(), owner.getY(), owner.getZ(), level, pickupItemStack, firedFromWeapon);
    setOwner(owner);
  }

  protected void doPostHurtEffects(LivingEntity target) {
  }

  protected abstract ItemStack getDefaultPickupItem();
}
