/*
 * Registers the mod's blocks in one deferred register under the canarioland namespace. Most
 * entries go through the private helper, which builds each block from a full copy of a vanilla
 * block's properties, so logs, planks, leaves, saplings and crops take on the hardness, sound and
 * ticking of their vanilla model. Saplings wrap a tree grower from ModTreeGrowers. Nothing is
 * built when this class loads: the holders resolve only after the register's suppliers run during
 * the registry event. ModItems reads these holders to build its block items.
 */
package net.calnonor.canarioland.block;

import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.calnonor.canarioland.worldgen.tree.ModTreeGrowers;

public class ModBlocks {
    /**
     * Every holder below is queued here in declaration order. The suppliers run only when the
     * block registry event fires, so calling get() on a holder earlier fails.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(BuiltInRegistries.BLOCK, "canarioland");

    public static final DeferredHolder<Block, Block> ALUMINUM_BLOCK = register("aluminum_block", Block::new, Blocks.IRON_BLOCK);
    public static final DeferredHolder<Block, Block> ALUMINUM_ORE = register("aluminum_ore", AluminumOreBlock::new, Blocks.IRON_ORE);

    // Palmera
    public static final DeferredHolder<Block, Block> PALM_LOG = register("palm_log", Block::new, Blocks.OAK_LOG);
    public static final DeferredHolder<Block, Block> PALM_PLANK = register("palm_plank", Block::new, Blocks.OAK_PLANKS);
    public static final DeferredHolder<Block, Block> PALM_LEAVES = register("palm_leaves", PalmLeavesBlock::new, Blocks.OAK_LEAVES);
    /**
     * The lambda adapts SaplingBlock's two-argument constructor to the helper's one-argument
     * factory. The grower is read only when the supplier runs.
     */
    public static final DeferredHolder<Block, Block> PALM_SAPLING = register("palm_sapling",
            properties -> new SaplingBlock(ModTreeGrowers.PALM, properties), Blocks.OAK_SAPLING);

    // Platanera
    public static final DeferredHolder<Block, Block> PLATANERA_LOG = register("platanera_log", Block::new, Blocks.OAK_LOG);
    public static final DeferredHolder<Block, Block> PLATANERA_PLANK = register("platanera_plank", Block::new, Blocks.OAK_PLANKS);
    public static final DeferredHolder<Block, Block> PLATANERA_LEAF = register("platanera_leaf", PlataneraLeavesBlock::new, Blocks.OAK_LEAVES);
    public static final DeferredHolder<Block, Block> PLATANERA_SAPLING = register("platanera_sapling",
            properties -> new SaplingBlock(ModTreeGrowers.PLATANERA, properties), Blocks.OAK_SAPLING);
    /**
     * This entry skips the helper, so it starts from empty default properties instead of a vanilla
     * copy and gets no copied hardness, sound or ticking.
     */
    public static final DeferredHolder<Block, Block> PLATANERA_FRUIT = BLOCKS.register("platanera_fruit",
            () -> new Block(BlockBehaviour.Properties.of()));

    // Pino
    public static final DeferredHolder<Block, Block> PINO_LOG = register("pino_log", Block::new, Blocks.OAK_LOG);
    public static final DeferredHolder<Block, Block> PINO_PLANK = register("pino_plank", Block::new, Blocks.OAK_PLANKS);
    public static final DeferredHolder<Block, Block> PINO_LEAF = register("pino_leaf", PinoLeavesBlock::new, Blocks.OAK_LEAVES);
    public static final DeferredHolder<Block, Block> PINO_SAPLING = register("pino_sapling",
            properties -> new SaplingBlock(ModTreeGrowers.PINO, properties), Blocks.OAK_SAPLING);

    // Cultivos
    public static final DeferredHolder<Block, Block> PIMIENTO_CROP = register("pimiento_crop", PimientoCropBlock::new, Blocks.WHEAT);
    /**
     * Both crops copy wheat, so they inherit wheat's behaviour properties, random ticking among
     * them.
     */
    public static final DeferredHolder<Block, Block> PEREJIL_CROP = register("perejil_crop", PerejilCrop::new, Blocks.WHEAT);

    /**
     * Each block copies the properties of its vanilla counterpart.
     */
    private static DeferredHolder<Block, Block> register(String name, Function<BlockBehaviour.Properties, Block> factory, Block copied) {
        // The vanilla block is passed in when the field initialises, but ofFullCopy and the
        // factory run inside the supplier, so no block is built until registration.
        return BLOCKS.register(name, () -> factory.apply(BlockBehaviour.Properties.ofFullCopy(copied)));
    }
}
