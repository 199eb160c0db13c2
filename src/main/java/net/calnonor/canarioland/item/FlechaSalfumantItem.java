package net.calnonor.canarioland.item;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.calnonor.canarioland.entity.FlechaSalfumantEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Arrow item whose projectile is a flecha salfumant, whether a bow fires it or a dispenser does.
 */
public class FlechaSalfumantItem extends ArrowItem {

    public FlechaSalfumantItem(Properties properties) {
        super(properties);
    }

    // Disparada con arco: el tirador es el dueño de la flecha
    @Override
    public AbstractArrow createArrow(Level level, ItemStack ammo, LivingEntity shooter, @Nullable ItemStack weapon) {
        // The arrow keeps a one-item copy of the ammo, so it holds at most one flecha however
        // large the shooter's stack is.
        return new FlechaSalfumantEntity(level, shooter, ammo.copyWithCount(1));
    }

    // Disparada desde un dispensador: sin tirador, en la posición de salida
    @Override
    public Projectile asProjectile(Level level, Position pos, ItemStack stack, Direction direction) {
        // A dispensed arrow has no owner. It also carries only a single flecha from the stack.
        return new FlechaSalfumantEntity(level, pos.x(), pos.y(), pos.z(), stack.copyWithCount(1));
    }
}
