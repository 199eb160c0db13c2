/*
 * Tree decorator that hangs up to three platanera fruit blocks under randomly chosen leaves of a
 * generated tree. The fruit count is rolled from the configured probability. Leaves are then drawn
 * without repeats, and fruit is placed only where the block below is air. type() ties the
 * decorator to its registered type, which carries the codec.
 */
package net.calnonor.canarioland.worldgen.tree;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.calnonor.canarioland.block.ModBlocks;
import net.calnonor.canarioland.worldgen.ModWorldGeneration;

public class PlataneraFruitDecorator extends TreeDecorator {
    /**
     * The probability field is required, and decoding rejects any value outside 0 to 1.
     */
    public static final MapCodec<PlataneraFruitDecorator> CODEC =
            RecordCodecBuilder.mapCodec(instance -> instance.group(
                    Codec.floatRange(0.0F, 1.0F).fieldOf("probability").forGetter(decorator -> decorator.probability)
            ).apply(instance, PlataneraFruitDecorator::new));
    private final float probability;

    public PlataneraFruitDecorator(float probability) {
        this.probability = probability;
    }

    protected TreeDecoratorType<?> type() {
        return ModWorldGeneration.PLATANERA_FRUIT.get();
    }

    public void place(TreeDecorator.Context context) {
        RandomSource random = context.random();
        ObjectArrayList<BlockPos> leaves = context.leaves();

        // Up to three fruits, each rolled independently against the probability
        int fruitsToPlace = 0;
        // For example, probability 0.5 gives an expected 1.5 fruits, 0 never places any, and 1
        // always tries three.
        for (int i = 0; i < 3; i++) {
            if (random.nextFloat() < this.probability) {
                fruitsToPlace++;
            }
        }

        if (fruitsToPlace == 0) {
            return;
        }

        // This stops early when the leaves run out, so a tree with a single leaf gets at most one
        // fruit.
        for (int i = 0; i < fruitsToPlace && !leaves.isEmpty(); i++) {
            int randomIndex = random.nextInt(leaves.size());
            // The fruit hangs under the picked leaf.
            BlockPos fruitPos = leaves.get(randomIndex).below();
            // Removing the picked leaf keeps the same leaf from being chosen twice during this
            // call.
            leaves.remove(randomIndex);

            // Only air under the leaf gets fruit; an occupied pick still uses up one of the fruits.
            if (context.level().isStateAtPosition(fruitPos, BlockBehaviour.BlockStateBase::isAir)) {
                context.setBlock(fruitPos, ModBlocks.PLATANERA_FRUIT.get().defaultBlockState());
            }
        }
    }
}
