package net.calnonor.canarioland.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;
import net.calnonor.canarioland.block.ModBlocks;

public class ModToolTiers {
    /**
     * All three tiers share the wooden-tool incorrect-block tag, so none mines blocks that need
     * stone tools or better, whatever its speed or durability.
     */
    public static final Tier PIRGANO = new SimpleTier(
            BlockTags.INCORRECT_FOR_WOODEN_TOOL,
            60,     // Durabilidad (entre oro y hierro)
            2.0f,   // Velocidad de minado
            3.0f,   // Daño de ataque
            2,      // Encantabilidad (baja)
            () -> Ingredient.of(ModBlocks.PALM_PLANK.get())
    );

    public static final Tier NAIFE = new SimpleTier(
            BlockTags.INCORRECT_FOR_WOODEN_TOOL,
            255,    // Durabilidad
            1.0f,   // Velocidad de minado (más lento que el hierro)
            0.8f,   // Daño de ataque (menor que el hierro)
            2,      // Encantabilidad (baja)
            () -> Ingredient.of(ModItems.ALUMINUM_INGOT.get())
    );

    public static final Tier MAGADO = new SimpleTier(
            BlockTags.INCORRECT_FOR_WOODEN_TOOL,
            255,    // Durabilidad (similar al hierro)
            1.0f,   // Velocidad de minado (lenta)
            2.0f,   // Daño de ataque
            8,      // Encantabilidad
            () -> Ingredient.of(ModItems.PINO_PLANK.get())
    );
}
