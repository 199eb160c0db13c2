// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

/**
 * isRandomlyTicking stays false in this stub; Minecraft's crops tick until fully grown.
 */
public class CropBlock extends Block {
  public static final IntegerProperty AGE = BlockStateProperties.AGE_7;

  public CropBlock(Properties properties) { super(properties); }
  protected IntegerProperty getAgeProperty() { return AGE; }
  public int getMaxAge() { return 7; }
  /**
   * Air in this stub; Minecraft's CropBlock returns wheat seeds.
   */
  protected ItemLike getBaseSeedId() { return Items.AIR; }
  public int getAge(BlockState state) { return state.getValue(getAgeProperty()); }
  public BlockState getStateForAge(int age) { return defaultBlockState().setValue(getAgeProperty(), age); }

  // One growth step, without light or chance.
  @Override
  protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    int age = getAge(state);
    if (age < getMaxAge()) { level.setBlock(pos, getStateForAge(age + 1), 2); }
  }

  @Override
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(AGE); }
}
