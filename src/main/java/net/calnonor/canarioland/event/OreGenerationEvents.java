/*
 * On every server-side block break, a break of one of the sixteen listed vanilla ore blocks (stone
 * and deepslate forms) has a one-in-ten chance to scatter the mod's aluminum ore through nearby
 * stone or deepslate and to message the breaking player. onBlockBreak does the filtering and the
 * roll with the level's random source, then hands that same source to generateAluminumVein, which
 * draws the vein size and each offset from it.
 */
package net.calnonor.canarioland.event;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.calnonor.canarioland.block.ModBlocks;

@EventBusSubscriber(modid = "canarioland")
public class OreGenerationEvents {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Client-side copies of the event fail this check, so the world is changed only on the
        // server, which then syncs it to clients.
        if (event.getLevel() instanceof ServerLevel level) {
            BlockPos pos = event.getPos();
            BlockState brokenBlock = event.getState();
            Player player = event.getPlayer();

            // 10% de probabilidad de generar venas adicionales al romper minerales
            if (isVanillaOre(brokenBlock.getBlock())) {
                RandomSource random = level.getRandom();
                // nextInt(10) yields 0 to 9, so exactly one value in ten passes.
                if (random.nextInt(10) == 0) { // 10% de probabilidad
                    generateAluminumVein(level, pos, random);

                    // Mensaje al jugador
                    if (player != null) {
                        player.sendSystemMessage(Component.literal("§a¡Has descubierto una vena de aluminio oculta!"));
                    }
                }
            }
        }
    }

    /**
     * Any block outside these sixteen, including the mod's own aluminum ore, returns false, so
     * mining aluminum never triggers another vein.
     */
    private static boolean isVanillaOre(Block block) {
        return block == Blocks.IRON_ORE || block == Blocks.DEEPSLATE_IRON_ORE ||
                block == Blocks.COPPER_ORE || block == Blocks.DEEPSLATE_COPPER_ORE ||
                block == Blocks.COAL_ORE || block == Blocks.DEEPSLATE_COAL_ORE ||
                block == Blocks.GOLD_ORE || block == Blocks.DEEPSLATE_GOLD_ORE ||
                block == Blocks.DIAMOND_ORE || block == Blocks.DEEPSLATE_DIAMOND_ORE ||
                block == Blocks.EMERALD_ORE || block == Blocks.DEEPSLATE_EMERALD_ORE ||
                block == Blocks.LAPIS_ORE || block == Blocks.DEEPSLATE_LAPIS_ORE ||
                block == Blocks.REDSTONE_ORE || block == Blocks.DEEPSLATE_REDSTONE_ORE;
    }

    /**
     * veinSize counts attempts, not placed blocks: positions can repeat or land on other blocks,
     * so between 0 and 7 ores are placed.
     */
    private static void generateAluminumVein(ServerLevel level, BlockPos centerPos, RandomSource random) {
        int veinSize = 3 + random.nextInt(5); // 3-7 intentos
        // A radius of 3 confines every attempt to the 7x7x7 cube centred on the broken block.
        int radius = 3;

        for (int i = 0; i < veinSize; i++) {
            // nextInt(7) - 3 gives offsets -3..3 on each axis, so a vein spreads evenly around the
            // mined block.
            int x = centerPos.getX() + random.nextInt(radius * 2 + 1) - radius;
            int y = centerPos.getY() + random.nextInt(radius * 2 + 1) - radius;
            int z = centerPos.getZ() + random.nextInt(radius * 2 + 1) - radius;
            BlockPos veinPos = new BlockPos(x, y, z);

            BlockState currentState = level.getBlockState(veinPos);
            // An attempt landing on air, dirt, another ore or the broken block itself is dropped
            // without a retry.
            if (currentState.is(Blocks.STONE) || currentState.is(Blocks.DEEPSLATE)) {
                // UPDATE_ALL notifies neighbouring blocks and sends the change to clients.
                level.setBlock(veinPos, ModBlocks.ALUMINUM_ORE.get().defaultBlockState(), Block.UPDATE_ALL);
            }
        }
    }
}
