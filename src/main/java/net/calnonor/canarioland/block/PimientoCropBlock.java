/*
 * Pepper crop with eight growth stages (ages 0 to 7) built on vanilla crop behaviour. The pepper
 * seed item is the one it reports as its seed, and the mod's client setup gives it a cutout render
 * layer.
 */
package net.calnonor.canarioland.block;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.calnonor.canarioland.item.ModItems;

public class PimientoCropBlock extends CropBlock {
    /**
     * Kept at 7 to match AGE_7's upper bound; raising it alone would ask for ages the property
     * cannot hold.
     */
    public static final int MAX_AGE = 7; // Nivel máximo de crecimiento
    public static final IntegerProperty AGE = BlockStateProperties.AGE_7; // Propiedad de edad

    public PimientoCropBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected ItemLike getBaseSeedId() {
        return ModItems.PIMIENTA_SEMILLA.get();
    }

    @Override
    public IntegerProperty getAgeProperty() {
        return AGE;
    }

    @Override
    public int getMaxAge() {
        return MAX_AGE;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Adding AGE here is what gives the block its age states; without it, reading or setting
        // the age fails.
        builder.add(AGE);
    }
}
