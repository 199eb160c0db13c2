/*
 * Parsley crop with eight growth stages (ages 0 to 7) built on the vanilla crop logic and drawn as
 * a normal block model; the parsley seed item is the one it reports to that logic as its seed.
 */
package net.calnonor.canarioland.block;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.calnonor.canarioland.item.ModItems;

public class PerejilCrop extends CropBlock {
    /**
     * Same property object CropBlock uses; it has to be added to the state definition below, or
     * the block would have no age states.
     */
    public static final IntegerProperty AGE = BlockStateProperties.AGE_7;

    public PerejilCrop(Properties properties) {
        super(properties);
    }

    @Override
    protected ItemLike getBaseSeedId() {
        return ModItems.PEREJIL_SEMILLA.get();
    }

    @Override
    public IntegerProperty getAgeProperty() {
        return AGE;
    }

    @Override
    public int getMaxAge() {
        // Must match AGE's upper bound of 7; a larger value would make growth ask for an age the
        // property rejects.
        return 7;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // AGE is the only state property this block registers.
        builder.add(AGE);
    }

    @Override
    public RenderShape getRenderShape(BlockState pState) {
        return RenderShape.MODEL;
    }
}
