// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

public class BlockStateProperties {
  public static final Property<Direction> FACING = new Property<>("facing", List.of(Direction.values()));
  public static final IntegerProperty AGE_7 = IntegerProperty.create("age", 0, 7);
}
