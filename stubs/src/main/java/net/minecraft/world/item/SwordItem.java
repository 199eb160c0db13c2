// Minecraft stand-in.
package net.minecraft.world.item;

public class SwordItem extends Item {
  private final Tier tier;

  public SwordItem(Tier tier, Properties properties) {
    super(properties);
    this.tier = tier;
  }

  public Tier getTier() { return tier; }
}
