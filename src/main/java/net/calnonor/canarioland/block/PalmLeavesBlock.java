/*
 * Palm leaves that never random-tick, so they do not decay or change on their own, and that
 * compute their drops in code instead of from a loot table. Shears or a Silk Touch tool return the
 * leaf block. Otherwise two chance rolls in a row decide between a palm sapling and a pirgano
 * item, with nothing dropped if both fail.
 */
package net.calnonor.canarioland.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.calnonor.canarioland.item.ModItems;

public class PalmLeavesBlock extends LeavesBlock {

    public PalmLeavesBlock(Properties properties) {
        super(properties);
    }

    /**
     * Returning false keeps the block out of random ticking, which vanilla leaves use for decay,
     * so these leaves stay even when cut off from logs.
     */
    @Override
    public boolean isRandomlyTicking(BlockState state) {
        return false; // Evita que los bloques se propaguen o cambien automáticamente.
    }

    /**
     * Empty override, so even a forced random tick does nothing.
     */
    @Override
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // No hacer nada en randomTick.
    }

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder builder) {
        // TOOL is optional; breaks without a tool, such as explosions, skip the tool checks and
        // only the random rolls below apply.
        ItemStack tool = builder.getOptionalParameter(LootContextParams.TOOL);
        if (tool != null) {
            if (tool.is(Items.SHEARS)) {
                return Collections.singletonList(new ItemStack(this));
            }
            RegistryAccess registryAccess = builder.getLevel().registryAccess();
            HolderLookup.RegistryLookup<Enchantment> enchantmentRegistry = registryAccess.lookupOrThrow(Registries.ENCHANTMENT);
            if (EnchantmentHelper.getItemEnchantmentLevel(enchantmentRegistry.getOrThrow(Enchantments.SILK_TOUCH), tool) > 0) {
                return Collections.singletonList(new ItemStack(this));
            }
        }

        // The sapling roll comes first at 5%, and the pirgano roll only happens when it misses:
        // 0.95 × 0.05 ≈ 4.75%, leaving about 90.25% of breaks with no drop.
        if (builder.getLevel().getRandom().nextFloat() < 0.05F) {
            return Collections.singletonList(new ItemStack(ModBlocks.PALM_SAPLING.get()));
        }

        if (builder.getLevel().getRandom().nextFloat() < 0.05F) {
            return Collections.singletonList(new ItemStack(ModItems.PIRGANO.get()));
        }

        return Collections.emptyList();
    }
}
