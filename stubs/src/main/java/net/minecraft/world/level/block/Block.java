// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class Block extends BlockBehaviour implements ItemLike {
  public static final int UPDATE_CLIENTS = 2;
  public static final int UPDATE_ALL = 3;
  private final StateDefinition<Block, BlockState> stateDefinition;

  public Block(Properties properties) {
    super(properties);
    StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
    createBlockStateDefinition(builder);
    this.stateDefinition = builder.create(BlockState::new);
  }

  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
  }

  public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }
  public final BlockState defaultBlockState() { return stateDefinition.getPossibleStates().get(0); }

  @Override
  public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }

  public static void popResource(Level level, BlockPos pos, ItemStack stack) {
    // Spawns at the block centre with no random offset or drop gamerule check, unlike Minecraft.
    level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
  }

  protected void popExperience(ServerLevel level, BlockPos pos, int amount) {
    if (amount > 0) {
      level.addFreshEntity(new ExperienceOrb(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, amount));
    }
  }

  /**
   * Only drops loot in this stub; Minecraft also awards the mined stat and exhaustion.
   */
  public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
    if (level instanceof ServerLevel serverLevel) {
      getDrops(state, new LootParams.Builder(serverLevel).withParameter(LootContextParams.TOOL, tool))
          .forEach(stack -> popResource(level, pos, stack));
    }
  }
}
