// Minecraft stand-in.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

public abstract class DefaultDispenseItemBehavior implements DispenseItemBehavior {
  @Override
  public final ItemStack dispense(BlockSource source, ItemStack stack) { return execute(source, stack); }

  protected abstract ItemStack execute(BlockSource source, ItemStack stack);
}
