/*
 * A thrown projectile that, on hitting anything, blasts the area on the server and leaves a tall
 * column of lingering acid clouds, then removes itself. The thrower is shielded from the blast
 * with brief Resistance.
 */
package net.calnonor.canarioland.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.calnonor.canarioland.effect.ModEffects;
import net.calnonor.canarioland.item.ModItems;

public class GarrafaSalfumantEntity extends ThrowableItemProjectile {

    public GarrafaSalfumantEntity(EntityType<? extends GarrafaSalfumantEntity> type, Level level) {
        super(type, level);
    }

    public GarrafaSalfumantEntity(Level level, LivingEntity shooter) {
        super(ModEntities.GARRAFA_SALFUMANT.get(), shooter, level);
    }

    @Override
    protected Item getDefaultItem() {
        return ModItems.GARRAFA_SALFUMANT.get();
    }

    @Override
    protected void onHit(HitResult hitResult) {
        super.onHit(hitResult);

        // Only the server creates the explosion and clouds; the client just runs the vanilla hit.
        if (!level().isClientSide()) {
            LivingEntity owner = (LivingEntity) getOwner();
            if (owner != null) {
                // Amplifier 4 is Resistance V for 20 ticks, which in vanilla blocks all damage, so
                // the explosion right after does not hurt the thrower.
                owner.addEffect(new MobEffectInstance(
                        MobEffects.DAMAGE_RESISTANCE, 20, 4, false, false));
            }

            // The radius is 30 with fire on, and the BLOCK interaction lets the explosion break
            // blocks.
            level().explode(this, null, null, getX(), getY(), getZ(), 30, true, Level.ExplosionInteraction.BLOCK);

            // Offsets run -10, -8, up to 12, so 12 clouds stacked 2 blocks apart span 22 blocks of
            // height.
            for (int yOffset = -10; yOffset <= 12; yOffset += 2) {
                AreaEffectCloud cloud = new AreaEffectCloud(level(), getX(), getY() + yOffset, getZ());
                cloud.setRadius(25.0f);
                cloud.setWaitTime(0);
                cloud.setDuration(1200);
                // Zero shrink per use and per tick keep each cloud at radius 25 for its full 1200
                // ticks.
                cloud.setRadiusOnUse(0);
                cloud.setRadiusPerTick(0);
                cloud.addEffect(new MobEffectInstance(ModEffects.DESCOMPOSICION_ACIDA_LITE, 600, 2));
                cloud.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 400, 4));
                cloud.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 200, 0));
                cloud.addEffect(new MobEffectInstance(MobEffects.HUNGER, 600, 3));
                cloud.setParticle(ParticleTypes.SNEEZE);
                level().addFreshEntity(cloud);
            }
            discard();
        }
    }
}
