// Minecraft stand-in.
package net.minecraft.core.dispenser;

import net.minecraft.core.Position;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
    @Override
    public final ItemStack dispense(BlockSource source, ItemStack stack) { return execute(source, stack); }

    protected ItemStack execute(BlockSource source, ItemStack stack) {
        Position position = DispenserBlock.getDispensePosition(source);
        source.level().addFreshEntity(new ItemEntity(source.level(), position.x(), position.y(), position.z(), stack.copyWithCount(1)));
        stack.shrink(1);
        return stack;
    }
}
