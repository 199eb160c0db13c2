package net.calnonor.canarioland.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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

/**
 * Banana-plant leaves that random-tick to grow fruit next to them.
 */
public class PlataneraLeavesBlock extends LeavesBlock {

    public PlataneraLeavesBlock(Properties properties) {
        super(properties);
    }

    @Override
    public boolean isRandomlyTicking(BlockState state) {
        return true; // Habilitar el random ticking.
    }

    @Override
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {

        // On each random tick there is a 1% chance to try growing fruit.
        if (random.nextFloat() < 0.01f) {
            Direction[] directions = Direction.values(); // Todas las direcciones posibles.

            // Sides are checked in Direction.values() order, so the first empty neighbour in that
            // order gets the fruit.
            for (Direction direction : directions) {
                BlockPos offsetPos = pos.relative(direction); // Obtener posición vecina.

                if (level.isEmptyBlock(offsetPos)) {
                    // Colocar un bloque de fruta de plátano.
                    level.setBlock(offsetPos, ModBlocks.PLATANERA_FRUIT.get().defaultBlockState(), UPDATE_CLIENTS);
                    return; // Solo colocar una fruta a la vez.
                }
            }
        }
    }

    /**
     * Shears or Silk Touch return the leaves; otherwise there is a 10% sapling chance, and nothing
     * drops in any other case.
     */
    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder builder) {
        ItemStack tool = builder.getOptionalParameter(LootContextParams.TOOL);

        if (tool != null) {
            if (tool.is(Items.SHEARS)) {
                // Si se usa tijeras, se dropea el bloque de hojas
                return Collections.singletonList(new ItemStack(this));
            }

            // Obtener el registro de encantamientos desde el nivel del LootParams.Builder
            RegistryAccess registryAccess = builder.getLevel().registryAccess();
            HolderLookup.RegistryLookup<Enchantment> enchantmentLookup = registryAccess.lookupOrThrow(Registries.ENCHANTMENT);

            if (EnchantmentHelper.getItemEnchantmentLevel(enchantmentLookup.getOrThrow(Enchantments.SILK_TOUCH), tool) > 0) {
                // Si tiene Toque Suave, dropear el bloque de hojas
                return Collections.singletonList(new ItemStack(this));
            }
        }

        // Probabilidad del 10% de dejar caer el sapling de platanera
        if (builder.getLevel().getRandom().nextFloat() < 0.1F) {
            return Collections.singletonList(new ItemStack(ModBlocks.PLATANERA_SAPLING.get()));
        }

        return Collections.emptyList();
    }
}
