// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.storage.loot.LootParams;

public abstract class BlockBehaviour {
  protected BlockBehaviour(Properties properties) {
  }

  /**
   * Always false in this stub; Minecraft reads it from the block's properties.
   */
  public boolean isRandomlyTicking(BlockState state) { return false; }

  protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
  }

  protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }

  // No loot tables here.
  protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) { return List.of(); }

  public static class Properties {
    public static Properties of() { return new Properties(); }
    /**
     * Ignores the block in this stub; Minecraft copies all its properties.
     */
    public static Properties ofFullCopy(BlockBehaviour block) { return new Properties(); }
  }

  public abstract static class BlockStateBase {
    public abstract boolean isAir();
  }
}
