// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class LeavesBlock extends Block {
  public LeavesBlock(Properties properties) { super(properties); }

  // Leaves tick to decay; no distance to logs is kept.
  @Override
  public boolean isRandomlyTicking(BlockState state) { return true; }
}
