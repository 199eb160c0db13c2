/*
 * Pine leaves that skip random ticks, so they never decay, and that decide their drops in code.
 * Shears or Silk Touch return the leaf block. Otherwise a single 5% roll drops a pine sapling, and
 * every other break drops nothing.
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

public class PinoLeavesBlock extends LeavesBlock {

    public PinoLeavesBlock(Properties properties) {
        super(properties);
    }

    /**
     * False keeps the block out of random ticking, which vanilla leaves rely on for decay.
     */
    @Override
    public boolean isRandomlyTicking(BlockState state) {
        return false; // Evita que los bloques se propaguen o cambien automáticamente.
    }

    @Override
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        //Realmente no hace nada.
    }

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder builder) {
        // May be null for breaks without a tool, such as explosions; then only the sapling roll
        // applies.
        ItemStack tool = builder.getOptionalParameter(LootContextParams.TOOL);

        if (tool != null) {
            // Shears are checked before the enchantment lookup, so sheared breaks skip the
            // registry access entirely.
            if (tool.is(Items.SHEARS)) {
                return Collections.singletonList(new ItemStack(this));
            }
            // Buscar en el registro de encantamientos usando RegistryAccess.
            RegistryAccess registryAccess = builder.getLevel().registryAccess();
            // Silk Touch is a data-driven registry entry, so its holder comes from the level's
            // registries; getOrThrow throws if the key is missing.
            HolderLookup.RegistryLookup<Enchantment> enchantmentLookup = registryAccess.lookupOrThrow(Registries.ENCHANTMENT);

            if (EnchantmentHelper.getItemEnchantmentLevel(enchantmentLookup.getOrThrow(Enchantments.SILK_TOUCH), tool) > 0) {
                return Collections.singletonList(new ItemStack(this));
            }
        }

        // nextFloat returns values in [0, 1), so anything below 0.05 gives a 1-in-20 sapling
        // chance, and no other item is ever added.
        if (builder.getLevel().getRandom().nextFloat() < 0.05F) {
            return Collections.singletonList(new ItemStack(ModBlocks.PINO_SAPLING.get()));
        }

        return Collections.emptyList();
    }
}
