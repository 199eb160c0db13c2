// Minecraft stand-in.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.MapCodec;

public class TreeDecoratorType<P extends TreeDecorator> {
  // No beehive decorator here, so no codec.
  public static final TreeDecoratorType<TreeDecorator> BEEHIVE = new TreeDecoratorType<>(null);
  private final MapCodec<P> codec;

  public TreeDecoratorType(MapCodec<P> codec) { this.codec = codec; }
  public MapCodec<P> codec() { return codec; }
}
