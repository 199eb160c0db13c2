// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
  public final boolean isClientSide;
  public final RandomSource random;
  public final List<Entity> entities = new ArrayList<>();
  public final List<ParticleOptions> particles = new ArrayList<>();
  public final List<Explosion> explosions = new ArrayList<>();
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();

  public Level(boolean isClientSide, RandomSource random) {
    this.isClientSide = isClientSide;
    this.random = random;
  }

  public boolean isClientSide() { return isClientSide; }
  public RandomSource getRandom() { return random; }
  public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

  /**
   * Flags are ignored and no neighbour is updated; Minecraft returns false when the state is
   * unchanged or out of range.
   */
  public boolean setBlock(BlockPos pos, BlockState state, int flags) {
    blocks.put(pos, state);
    return true;
  }

  public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }

  public boolean isStateAtPosition(BlockPos pos, Predicate<BlockState> predicate) {
    return predicate.test(getBlockState(pos));
  }

  public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

  /**
   * The particle is only recorded in this stub; Minecraft's server level shows none.
   */
  public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    particles.add(particle);
  }

  public Explosion explode(Entity source, DamageSource damageSource, ExplosionDamageCalculator damageCalculator,
              double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
    Explosion explosion = new Explosion(source, x, y, z, radius, fire, interaction);
    explosions.add(explosion);
    return explosion;
  }

  public enum ExplosionInteraction {
    BLOCK
  }
}
