// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends BlockBehaviour.BlockStateBase {
  private final Block owner;
  private final Map<Property<?>, Comparable<?>> values;

  public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
    this.owner = owner;
    this.values = values;
  }

  public Block getBlock() { return owner; }
  public boolean is(Block block) { return owner == block; }

  @Override
  public boolean isAir() { return owner == Blocks.AIR; }

  public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { owner.randomTick(this, level, pos, random); }

  /**
   * An absent property gives null in this stub; Minecraft throws IllegalArgumentException.
   */
  public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) values.get(property); }

  public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
    Map<Property<?>, Comparable<?>> wanted = new HashMap<>(values);
    wanted.put(property, value);
    // A value outside the property throws NoSuchElementException in this stub,
    // IllegalArgumentException in Minecraft.
    return owner.getStateDefinition().getPossibleStates().stream().filter(state -> state.values.equals(wanted)).findFirst().orElseThrow();
  }
}
