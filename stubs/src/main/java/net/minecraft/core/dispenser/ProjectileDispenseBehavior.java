// Minecraft stand-in.
package net.minecraft.core.dispenser;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.DispenserBlock;

public class ProjectileDispenseBehavior extends DefaultDispenseItemBehavior {
  private final ProjectileItem projectileItem;

  public ProjectileDispenseBehavior(Item item) {
    if (!(item instanceof ProjectileItem projectile)) {
      throw new IllegalArgumentException(item + " is not a projectile item");
    }
    this.projectileItem = projectile;
  }

  @Override
  protected ItemStack execute(BlockSource source, ItemStack stack) {
    Direction direction = source.state().getValue(DispenserBlock.FACING);
    Projectile projectile = projectileItem.asProjectile(source.level(), DispenserBlock.getDispensePosition(source), stack, direction);
    // Power 1.1 and spread 6.0 are fixed here; Minecraft reads them from the item's dispense
    // config.
    projectile.shoot(direction.getStepX(), direction.getStepY(), direction.getStepZ(), 1.1F, 6.0F);
    source.level().addFreshEntity(projectile);
    stack.shrink(1);
    return stack;
  }
}
