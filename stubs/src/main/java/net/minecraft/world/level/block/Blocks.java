// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = block();
    public static final Block STONE = block();
    public static final Block DEEPSLATE = block();
    public static final Block DISPENSER = new DispenserBlock(Properties.of());
    public static final Block OAK_LOG = block();
    public static final Block OAK_PLANKS = block();
    public static final Block OAK_LEAVES = new LeavesBlock(Properties.of());
    public static final Block OAK_SAPLING = block();
    public static final Block WHEAT = block();
    public static final Block IRON_BLOCK = block();
    public static final Block IRON_ORE = block();
    public static final Block DEEPSLATE_IRON_ORE = block();
    public static final Block COPPER_ORE = block();
    public static final Block DEEPSLATE_COPPER_ORE = block();
    public static final Block COAL_ORE = block();
    public static final Block DEEPSLATE_COAL_ORE = block();
    public static final Block GOLD_ORE = block();
    public static final Block DEEPSLATE_GOLD_ORE = block();
    public static final Block DIAMOND_ORE = block();
    public static final Block DEEPSLATE_DIAMOND_ORE = block();
    public static final Block EMERALD_ORE = block();
    public static final Block DEEPSLATE_EMERALD_ORE = block();
    public static final Block LAPIS_ORE = block();
    public static final Block DEEPSLATE_LAPIS_ORE = block();
    public static final Block REDSTONE_ORE = block();
    public static final Block DEEPSLATE_REDSTONE_ORE = block();

    private static Block block() { return new Block(Properties.of()); }
}
