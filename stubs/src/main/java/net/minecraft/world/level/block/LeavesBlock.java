// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class LeavesBlock extends Block {
    public LeavesBlock(Properties properties) { super(properties); }

    // Leaves tick so that they can decay; the distance to logs is not kept here.
    @Override
    public boolean isRandomlyTicking(BlockState state) { return true; }
}
