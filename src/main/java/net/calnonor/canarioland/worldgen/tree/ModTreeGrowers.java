/*
 * Declares the tree growers that decide which configured tree feature a sapling grows into. Palm
 * has both a mega and a regular feature, while pino and platanera have only a regular one. None of
 * them has a flowering variant.
 */
package net.calnonor.canarioland.worldgen.tree;

import java.util.Optional;

import net.minecraft.world.level.block.grower.TreeGrower;
import net.calnonor.canarioland.worldgen.ModConfiguredFeatures;

public class ModTreeGrowers {

    /**
     * Arguments run mega feature, regular feature, then flowering feature.
     */
    public static final TreeGrower PALM = new TreeGrower("palm",
            Optional.of(ModConfiguredFeatures.MEGA_PALM_KEY),
            Optional.of(ModConfiguredFeatures.PALM_KEY),
            Optional.empty());

    public static final TreeGrower PINO = new TreeGrower("pino",
            Optional.empty(),
            Optional.of(ModConfiguredFeatures.PINO_KEY),
            Optional.empty());

    public static final TreeGrower PLATANERA = new TreeGrower("platanera",
            Optional.empty(),
            Optional.of(ModConfiguredFeatures.PLATANERA_KEY),
            Optional.empty());

}
