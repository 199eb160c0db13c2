/*
 * Checks the salfumant projectiles and effects on a server level seeded with 1 and a client level
 * seeded with 2. The tests cover dispenser launches, the bow-fired flecha's lite effect and
 * client-only smoke, the garrafa's explosion and twelve clouds, the botella's single cloud, and
 * the damage and debuffs of both acid effects. Hits are simulated by passing HIT straight to
 * onHit, which skips any real collision. A fresh client level comes with each test instance
 * because of the field initialiser.
 */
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
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.ModLoader;
import net.calnonor.canarioland.effect.ModEffects;
import net.calnonor.canarioland.item.FlechaSalfumantItem;
import org.junit.jupiter.api.*;

class SalfumantTest {
  /**
   * An empty anonymous subclass gives a bare hit result located at Vec3.ZERO.
   */
  static final HitResult HIT = new HitResult(Vec3.ZERO) { };
  Level client = new Level(true, RandomSource.create(2));
  ServerLevel level;
  Player player;

  @BeforeEach
  void load() throws Exception {
    level = new ServerLevel(ModLoader.load(), RandomSource.create(1));
    player = new Player(level);
  }

  @Test
  void dispensersLaunchBotellaAndFlechaAlongTheirFacing() {
    var east = new BlockSource(level, BlockPos.ZERO, Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.EAST));
    for (Item item : List.of(BOTELLA_SALFUMANT.get(), FLECHA_SALFUMANT.get())) {
      // Dispensing the only item must leave a stack count of 0.
      assertEquals(0, DispenserBlock.DISPENSER_REGISTRY.get(item).dispense(east, new ItemStack(item)).getCount());
    }
    assertTrue(level.entities.get(0) instanceof BotellaSalfumantEntity && level.entities.get(1) instanceof FlechaSalfumantEntity);
    // An x velocity above 1 shows both projectiles were launched east, along the dispenser's
    // facing.
    level.entities.forEach(entity -> assertTrue(entity.getDeltaMovement().x() > 1));
  }

  @Test
  void flechaFromABowGivesTheLiteEffectAndSmokesInFlightOnTheClientOnly() {
    // Created as a bow shot with the player as shooter and an empty ammo stack.
    var flecha = (FlechaSalfumantEntity) ((FlechaSalfumantItem) FLECHA_SALFUMANT.get()).createArrow(level, ItemStack.EMPTY, player, null);
    flecha.doPostHurtEffects(player);
    flecha.tick();
    new FlechaSalfumantEntity(client, 0, 0, 0, ItemStack.EMPTY).tick();
    // The instance initialiser marks this arrow as in the ground. The test expects only the flying
    // client arrow to smoke, so client.particles holds exactly one SNEEZE.
    new FlechaSalfumantEntity(client, 0, 0, 0, ItemStack.EMPTY) { { inGround = true; } }.tick();
    MobEffectInstance lite = player.getEffect(ModEffects.DESCOMPOSICION_ACIDA_LITE);
    // The lite effect must last 100 ticks at amplifier 0, and the server tick must add no
    // particles.
    assertEquals(List.of(player, 100, 0, List.of(), List.of(ParticleTypes.SNEEZE)),
        List.of(flecha.getOwner(), lite.getDuration(), lite.getAmplifier(), level.particles, client.particles));
    assertTrue(flecha.getDefaultPickupItem().is(FLECHA_SALFUMANT.get()));
  }

  @Test
  void garrafaThrownByHandExplodesIntoTwelveCloudsOnTheServerOnly() {
    player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(GARRAFA_SALFUMANT.get()));
    // Throwing consumes the single garrafa, leaving count 0.
    assertEquals(0, GARRAFA_SALFUMANT.get().use(level, player, InteractionHand.MAIN_HAND).getObject().getCount());
    var garrafa = (GarrafaSalfumantEntity) level.entities.get(0);
    var onClient = new GarrafaSalfumantEntity(client, player);
    garrafa.onHit(HIT);
    onClient.onHit(HIT);
    MobEffectInstance resistance = player.getEffect(DAMAGE_RESISTANCE);
    // The expected values are resistance 20 ticks at amplifier 4, an explosion of radius 30 with
    // fire, and clouds at y -10 for entity 1 and y 12 for entity 12.
    assertEquals(List.of(player, 20, 4, 30F, true, -10.0, 12.0), List.of(garrafa.getOwner(), resistance.getDuration(), resistance.getAmplifier(),
        level.explosions.get(0).radius(), level.explosions.get(0).fire(), level.entities.get(1).getY(), level.entities.get(12).getY()));
    // Exactly twelve clouds must have radius 25, duration 1200, four effects and sneeze particles.
    assertEquals(12, level.entities.stream().filter(entity -> entity instanceof AreaEffectCloud cloud && cloud.radius == 25
        && cloud.duration == 1200 && cloud.effects.size() == 4 && cloud.particle == ParticleTypes.SNEEZE).count());
    assertTrue(garrafa.isRemoved() && !onClient.isRemoved() && client.entities.isEmpty() && client.explosions.isEmpty());
  }

  @Test
  void botellaLeavesTheFullAcidCloudOnTheServerOnly() {
    var botella = new BotellaSalfumantEntity(level, 0, 0, 0);
    var onClient = new BotellaSalfumantEntity(client, 0, 0, 0);
    botella.onHit(HIT);
    onClient.onHit(HIT);
    // The only server entity is the cloud, and its first effect must be the full acid effect.
    assertSame(ModEffects.DESCOMPOSICION_ACIDA.get(), ((AreaEffectCloud) level.entities.get(0)).effects.get(0).getEffect().value());
    assertTrue(botella.isRemoved() && !onClient.isRemoved() && client.entities.isEmpty());
  }

  @Test
  void acidEffectsHurtAndAddTheirDebuffsOnEveryFifthTick() {
    Player other = new Player(level);
    var full = new MobEffectInstance(ModEffects.DESCOMPOSICION_ACIDA, 10, 1);
    // Five ticks, counting down from 10 to 6, of the full effect at amplifier 1.
    for (int tick = 10; tick > 5; tick--) {
      full.tick(player, () -> { });
    }
    new MobEffectInstance(ModEffects.DESCOMPOSICION_ACIDA_LITE, 5, 0).tick(other, () -> { });
    // Five ticks of the full effect must leave health at 17.5, and one tick of the lite effect
    // must leave 18.5.
    assertEquals(List.of(17.5F, 18.5F), List.of(player.getHealth(), other.getHealth()));
    List.of(BLINDNESS, CONFUSION, DARKNESS, WITHER, POISON, WEAKNESS, MOVEMENT_SLOWDOWN, DIG_SLOWDOWN, HUNGER)
        .forEach(debuff -> assertNotNull(player.getEffect(debuff)));
    // The lite effect adds poison but not blindness, while the full effect adds all nine debuffs
    // listed above.
    assertTrue(other.getEffect(POISON) != null && other.getEffect(BLINDNESS) == null);
  }
}
