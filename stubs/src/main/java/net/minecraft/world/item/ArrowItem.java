// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public abstract class ArrowItem extends Item implements ProjectileItem {
  public ArrowItem(Properties properties) { super(properties); }
  /**
   * Abstract in this stub; Minecraft's ArrowItem creates a plain Arrow.
   */
  public abstract AbstractArrow createArrow(Level level, ItemStack ammo, LivingEntity shooter, ItemStack weapon);
}
