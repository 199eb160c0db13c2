// Minecraft stand-in.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
  public static final BlockPos ZERO = new BlockPos(0, 0, 0);

  public int getX() { return x; }
  public int getY() { return y; }
  public int getZ() { return z; }
  public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

  public BlockPos relative(Direction direction) {
    return offset(direction.getStepX(), direction.getStepY(), direction.getStepZ());
  }

  public BlockPos below() { return relative(Direction.DOWN); }
}
