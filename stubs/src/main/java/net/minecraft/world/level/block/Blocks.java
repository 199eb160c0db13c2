// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
  public static final Block AIR = block(), STONE = block(), DEEPSLATE = block();
  public static final Block DISPENSER = new DispenserBlock(Properties.of());
  public static final Block OAK_LEAVES = new LeavesBlock(Properties.of());
  /**
   * Wheat and the sapling are plain blocks in this stub, not CropBlock and SaplingBlock as in
   * Minecraft.
   */
  public static final Block OAK_LOG = block(), OAK_PLANKS = block(), OAK_SAPLING = block(), WHEAT = block(), IRON_BLOCK = block();
  public static final Block IRON_ORE = block(), DEEPSLATE_IRON_ORE = block(), COPPER_ORE = block(), DEEPSLATE_COPPER_ORE = block();
  public static final Block COAL_ORE = block(), DEEPSLATE_COAL_ORE = block(), GOLD_ORE = block(), DEEPSLATE_GOLD_ORE = block();
  public static final Block DIAMOND_ORE = block(), DEEPSLATE_DIAMOND_ORE = block(), EMERALD_ORE = block(), DEEPSLATE_EMERALD_ORE = block();
  public static final Block LAPIS_ORE = block(), DEEPSLATE_LAPIS_ORE = block(), REDSTONE_ORE = block(), DEEPSLATE_REDSTONE_ORE = block();

  private static Block block() { return new Block(Properties.of()); }
}
