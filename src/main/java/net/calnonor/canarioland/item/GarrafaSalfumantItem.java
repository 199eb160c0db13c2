package net.calnonor.canarioland.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.calnonor.canarioland.entity.GarrafaSalfumantEntity;

/**
 * Garrafa thrown by hand like a snowball; the thrower becomes the owner of the entity.
 */
public class GarrafaSalfumantItem extends Item {

    public GarrafaSalfumantItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Only the server spawns the entity; the client just sees it arrive.
        if (!level.isClientSide) {
            GarrafaSalfumantEntity garrafa = new GarrafaSalfumantEntity(level, player);
            // This runs before shrink(1), so the entity is handed the stack while it still holds
            // the thrown garrafa.
            garrafa.setItem(stack);
            // Roll offset 0, speed 1.5, inaccuracy 1.0: these are the same values a thrown
            // snowball uses.
            garrafa.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            level.addFreshEntity(garrafa);
        }
        // Se gasta una garrafa por lanzamiento
        stack.shrink(1);
        // shrink(1) runs on both sides, so the client's stack matches the server's. sidedSuccess
        // swings the arm on the client and consumes the use on the server.
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }
}
