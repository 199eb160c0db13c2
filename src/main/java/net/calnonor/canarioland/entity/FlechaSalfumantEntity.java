/*
 * An arrow projectile that gives a living target 100 ticks of the lite acid effect after hurting
 * it, and trails sneeze particles on the client while it flies. When picked up, it yields its own
 * arrow item.
 */
package net.calnonor.canarioland.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.calnonor.canarioland.effect.ModEffects;
import net.calnonor.canarioland.item.ModItems;

public class FlechaSalfumantEntity extends AbstractArrow {

    /**
     * Used by the entity type factory when the game spawns or loads the arrow.
     */
    public FlechaSalfumantEntity(EntityType<? extends FlechaSalfumantEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Fired by a shooter; null is passed for the weapon stack.
     */
    public FlechaSalfumantEntity(Level level, LivingEntity shooter, ItemStack pickupItemStack) {
        super(ModEntities.FLECHA_SALFUMANT.get(), shooter, level, pickupItemStack, null);
    }

    public FlechaSalfumantEntity(Level level, double x, double y, double z, ItemStack pickupItemStack) {
        super(ModEntities.FLECHA_SALFUMANT.get(), x, y, z, level, pickupItemStack, null);
    }

    @Override
    protected void doPostHurtEffects(LivingEntity target) {
        super.doPostHurtEffects(target);
        // Applied after vanilla's own hit effects; amplifier 0 means 1.5 damage every 5 ticks.
        target.addEffect(new MobEffectInstance(ModEffects.DESCOMPOSICION_ACIDA_LITE, 100, 0));
    }

    @Override
    public void tick() {
        super.tick();
        // Particles are spawned only on the client and stop once the arrow sticks in a block.
        if (level().isClientSide() && !inGround) {
            level().addParticle(ParticleTypes.SNEEZE,
                    getX(), getY(), getZ(), 0, 0, 0);
        }
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        return new ItemStack(ModItems.FLECHA_SALFUMANT.get());
    }
}
