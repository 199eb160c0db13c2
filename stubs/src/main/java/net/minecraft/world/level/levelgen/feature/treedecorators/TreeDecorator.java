// Minecraft stand-in.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import java.util.function.BiConsumer;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class TreeDecorator {
  protected abstract TreeDecoratorType<?> type();

  public abstract void place(Context context);

  public record Context(Level level, BiConsumer<BlockPos, BlockState> decorationSetter, RandomSource random, ObjectArrayList<BlockPos> leaves) {
    public void setBlock(BlockPos pos, BlockState state) { decorationSetter.accept(pos, state); }
  }
}
