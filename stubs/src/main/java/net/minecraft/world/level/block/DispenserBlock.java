// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.dispenser.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class DispenserBlock extends Block {
  public static final Property<Direction> FACING = BlockStateProperties.FACING;
  public static final Map<Item, DispenseItemBehavior> DISPENSER_REGISTRY = new HashMap<>();

  public DispenserBlock(Properties properties) { super(properties); }

  public static void registerBehavior(ItemLike item, DispenseItemBehavior behavior) {
    DISPENSER_REGISTRY.put(item.asItem(), behavior);
  }

  public static Position getDispensePosition(BlockSource source) {
    Direction direction = source.state().getValue(FACING);
    return source.center().add(0.7 * direction.getStepX(), 0.7 * direction.getStepY(), 0.7 * direction.getStepZ());
  }

  /**
   * Only FACING is defined in this stub; Minecraft's dispenser also has TRIGGERED.
   */
  @Override
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(FACING); }
}
