/*
 * Aluminum ore block whose player-break handler adds drops in code. With Silk Touch it drops the
 * block itself; otherwise it drops raw aluminum scaled by Fortune plus a little experience. Each
 * break also has a one-in-five chance to convert nearby stone and deepslate into more of this ore.
 * All of this runs only on the server, after the vanilla break handling.
 */
package net.calnonor.canarioland.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.calnonor.canarioland.item.ModItems;

import org.jetbrains.annotations.Nullable;

public class AluminumOreBlock extends Block {

    public AluminumOreBlock(Properties properties) {
        super(properties);
    }


    @Override
    public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack stack) {
        // Vanilla handling runs first, and the drops below are added on top of whatever it
        // produces.
        super.playerDestroy(level, player, pos, state, blockEntity, stack);

        // Item spawning and block edits happen on the server only; the pattern match also supplies
        // the ServerLevel used for popResource and the random source.
        if (!level.isClientSide && level instanceof ServerLevel serverLevel) {
            RegistryAccess registryAccess = serverLevel.registryAccess();
            // Enchantments are data-driven registry entries, so their holders come from the
            // level's registries; getOrThrow fails if a key is absent.
            HolderLookup.RegistryLookup<Enchantment> enchantmentRegistry = registryAccess.lookupOrThrow(Registries.ENCHANTMENT);
            int silkTouchLevel = EnchantmentHelper.getItemEnchantmentLevel(enchantmentRegistry.getOrThrow(Enchantments.SILK_TOUCH), stack);
            int fortuneLevel = EnchantmentHelper.getItemEnchantmentLevel(enchantmentRegistry.getOrThrow(Enchantments.FORTUNE), stack);

            if (silkTouchLevel > 0) {
                popResource(serverLevel, pos, new ItemStack(this)); // Drop the block itself with Silk Touch
            } else {
                // nextInt(fortune + 1) yields 0..fortune, so the count is 1..fortune+1; e.g.
                // Fortune III gives 1 to 4 raw aluminum, and no Fortune always gives exactly 1.
                int dropQuantity = 1 + serverLevel.random.nextInt(fortuneLevel + 1);
                popResource(serverLevel, pos, new ItemStack(ModItems.RAW_ALUMINUM.get(), dropQuantity));
                // nextInt(3) gives 0, 1 or 2 experience; Silk Touch breaks give none.
                popExperience(serverLevel, pos, serverLevel.random.nextInt(3)); // Drop random XP
            }

            // Efecto especial: 20% de probabilidad de generar más aluminio alrededor
            if (serverLevel.random.nextInt(5) == 0) {
                generateMoreAluminum(serverLevel, pos);
            }
        }
    }

    /**
     * Scans the 7x7x7 cube (343 positions) centred on the broken block and gives each stone or
     * deepslate block its own 10% chance to become this ore, so a cube full of stone converts
     * about 34 blocks on average.
     */
    private void generateMoreAluminum(ServerLevel level, BlockPos centerPos) {
        RandomSource random = level.random;

        // Radio de 3 bloques alrededor
        int radius = 3;
        for (int xOffset = -radius; xOffset <= radius; xOffset++) {
            for (int yOffset = -radius; yOffset <= radius; yOffset++) {
                for (int zOffset = -radius; zOffset <= radius; zOffset++) {
                    BlockPos newPos = centerPos.offset(xOffset, yOffset, zOffset);
                    BlockState state = level.getBlockState(newPos);

                    // Verificar si el bloque es piedra o pizarra profunda
                    if (state.is(Blocks.STONE) || state.is(Blocks.DEEPSLATE)) {
                        if (random.nextInt(10) == 0) { // 10% de probabilidad
                            // UPDATE_ALL notifies neighbours and sends the change to clients.
                            level.setBlock(newPos, this.defaultBlockState(), UPDATE_ALL);
                        }
                    }
                }
            }
        }
    }

}
