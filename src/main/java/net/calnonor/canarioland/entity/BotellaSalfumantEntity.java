/*
 * A throwable projectile that, on impact, spawns a shrinking area cloud carrying the acid
 * decomposition effect and then removes itself. One constructor serves the entity type. The other
 * places the projectile at a bare position with no thrower. getDefaultItem names the botella item
 * as the stack the projectile carries by default.
 */
package net.calnonor.canarioland.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.HitResult;
import net.calnonor.canarioland.effect.ModEffects;
import net.calnonor.canarioland.item.ModItems;

/**
 * Thrown botella that leaves one acid cloud where it lands, like a lingering potion.
 */
public class BotellaSalfumantEntity extends ThrowableItemProjectile {

    public BotellaSalfumantEntity(EntityType<? extends BotellaSalfumantEntity> type, Level level) {
        super(type, level);
    }

    // Usado por el dispensador: sin lanzador
    public BotellaSalfumantEntity(Level level, double x, double y, double z) {
        super(ModEntities.BOTELLA_SALFUMANT.get(), x, y, z, level);
    }

    @Override
    protected Item getDefaultItem() {
        return ModItems.BOTELLA_SALFUMANT.get();
    }

    @Override
    protected void onHit(HitResult hitResult) {
        // The base class dispatches the entity or block hit handlers first, and the cloud is added
        // after them.
        super.onHit(hitResult);

        // Solo en el servidor: una nube que se encoge hasta desaparecer en 600 ticks
        if (!level().isClientSide()) {
            AreaEffectCloud cloud = new AreaEffectCloud(level(), getX(), getY(), getZ());
            cloud.setRadius(3.0f);
            // Each time the cloud applies its effect to an entity, its radius drops by half a
            // block, so a crowded cloud vanishes sooner.
            cloud.setRadiusOnUse(-0.5f);
            cloud.setWaitTime(10);
            cloud.setDuration(600);
            // -3/600 is -0.005 per tick, so the 3.0 radius reaches zero at tick 600, the same
            // moment the duration runs out.
            cloud.setRadiusPerTick(-3.0f / 600);
            // This is 200 ticks, or 10 seconds, and amplifier 0 is level I.
            cloud.addEffect(new MobEffectInstance(ModEffects.DESCOMPOSICION_ACIDA, 200, 0));
            cloud.setParticle(ParticleTypes.SNEEZE);
            level().addFreshEntity(cloud);
            // The discard sits inside the server branch, so on a client level the projectile stays
            // after onHit.
            discard();
        }
    }
}
