package net.calnonor.canarioland.entity;

import static net.calnonor.canarioland.item.ModItems.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.ModLoader;
import net.calnonor.canarioland.effect.ModEffects;
import net.calnonor.canarioland.item.FlechaSalfumantItem;
import org.junit.jupiter.api.*;

class SalfumantTest {
    static final HitResult HIT = new HitResult(Vec3.ZERO) { };
    ServerLevel level;
    Level client = new Level(true, RandomSource.create(2));

    @BeforeEach
    void load() throws Exception {
        level = new ServerLevel(ModLoader.load(), RandomSource.create(1));
    }

    @Test
    void dispensersLaunchBotellaAndFlechaAlongTheirFacing() {
        BlockSource east = new BlockSource(level, new BlockPos(0, 64, 0), Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.EAST));
        assertEquals(1, DispenserBlock.DISPENSER_REGISTRY.get(BOTELLA_SALFUMANT.get()).dispense(east, new ItemStack(BOTELLA_SALFUMANT.get(), 2)).getCount());
        assertEquals(0, DispenserBlock.DISPENSER_REGISTRY.get(FLECHA_SALFUMANT.get()).dispense(east, new ItemStack(FLECHA_SALFUMANT.get())).getCount());
        assertInstanceOf(BotellaSalfumantEntity.class, level.entities.get(0));
        assertInstanceOf(FlechaSalfumantEntity.class, level.entities.get(1));
        assertEquals(DispenserBlock.getDispensePosition(east).x(), level.entities.get(0).getX());
        level.entities.forEach(entity -> assertTrue(entity.getDeltaMovement().x() > 1));
    }

    @Test
    void flechaFromABowGivesTheLiteEffectAndSmokesOnlyInFlightOnTheClient() {
        Player shooter = new Player(level), target = new Player(level);
        var flecha = (FlechaSalfumantEntity) ((FlechaSalfumantItem) FLECHA_SALFUMANT.get()).createArrow(level, new ItemStack(FLECHA_SALFUMANT.get()), shooter, null);
        assertSame(shooter, flecha.getOwner());
        flecha.doPostHurtEffects(target);
        MobEffectInstance lite = target.getEffect(ModEffects.DESCOMPOSICION_ACIDA_LITE);
        assertEquals(List.of(100, 0), List.of(lite.getDuration(), lite.getAmplifier()));
        assertTrue(flecha.getDefaultPickupItem().is(FLECHA_SALFUMANT.get()));
        flecha.tick();
        new FlechaSalfumantEntity(client, 0, 70, 0, ItemStack.EMPTY).tick();
        new FlechaSalfumantEntity(client, 0, 70, 0, ItemStack.EMPTY) { { inGround = true; } }.tick();
        assertEquals(List.of(), level.particles);
        assertEquals(List.of(ParticleTypes.SNEEZE), client.particles);
    }

    @Test
    void garrafaThrownByHandExplodesIntoTwelveCloudsOnTheServerOnly() {
        Player thrower = new Player(level);
        thrower.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(GARRAFA_SALFUMANT.get()));
        assertEquals(0, GARRAFA_SALFUMANT.get().use(level, thrower, InteractionHand.MAIN_HAND).getObject().getCount());
        var garrafa = (GarrafaSalfumantEntity) level.entities.get(0);
        assertSame(thrower, garrafa.getOwner());
        garrafa.setPos(5, 70, 5);
        garrafa.onHit(HIT);
        assertEquals(4, thrower.getEffect(DAMAGE_RESISTANCE).getAmplifier());
        assertEquals(20, thrower.getEffect(DAMAGE_RESISTANCE).getDuration());
        assertEquals(new Explosion(garrafa, 5, 70, 5, 30, true, Level.ExplosionInteraction.BLOCK), level.explosions.get(0));
        List<AreaEffectCloud> clouds = level.entities.stream().skip(1).map(AreaEffectCloud.class::cast).toList();
        assertEquals(List.of(60.0, 82.0), List.of(clouds.get(0).getY(), clouds.get(11).getY()));
        assertEquals(12, clouds.stream().filter(c -> c.radius == 25 && c.duration == 1200 && c.effects.size() == 4 && c.particle == ParticleTypes.SNEEZE).count());
        assertTrue(garrafa.isRemoved());
        var onClient = new GarrafaSalfumantEntity(client, new Player(client));
        onClient.onHit(HIT);
        assertTrue(client.explosions.isEmpty() && client.entities.isEmpty() && !onClient.isRemoved());
    }

    @Test
    void botellaLeavesTheFullAcidCloudOnTheServerOnly() {
        var botella = new BotellaSalfumantEntity(level, 1, 65, 1);
        botella.onHit(HIT);
        var cloud = (AreaEffectCloud) level.entities.get(0);
        assertSame(ModEffects.DESCOMPOSICION_ACIDA.get(), cloud.effects.get(0).getEffect().value());
        assertTrue(botella.isRemoved() && cloud.particle == ParticleTypes.SNEEZE);
        var onClient = new BotellaSalfumantEntity(client, 1, 65, 1);
        onClient.onHit(HIT);
        assertTrue(client.entities.isEmpty() && !onClient.isRemoved());
    }

    @Test
    void acidEffectsHurtAndAddTheirDebuffsOnEveryFifthTick() {
        Player victim = new Player(level), other = new Player(level);
        MobEffectInstance full = new MobEffectInstance(ModEffects.DESCOMPOSICION_ACIDA, 10, 1);
        for (int tick = 10; tick > 5; tick--) {
            full.tick(victim, () -> { });
        }
        assertEquals(17.5F, victim.getHealth());
        List.of(BLINDNESS, CONFUSION, DARKNESS, WITHER, POISON, WEAKNESS, MOVEMENT_SLOWDOWN, DIG_SLOWDOWN, HUNGER)
                .forEach(debuff -> assertNotNull(victim.getEffect(debuff)));
        new MobEffectInstance(ModEffects.DESCOMPOSICION_ACIDA_LITE, 5, 0).tick(other, () -> { });
        assertEquals(18.5F, other.getHealth());
        assertNotNull(other.getEffect(POISON));
        assertNull(other.getEffect(BLINDNESS));
    }
}
