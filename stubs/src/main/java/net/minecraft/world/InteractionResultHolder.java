// Minecraft stand-in.
package net.minecraft.world;

public record InteractionResultHolder<T>(T getObject) {
  public static <T> InteractionResultHolder<T> pass(T object) { return new InteractionResultHolder<>(object); }

  /**
   * The result kind is dropped, unlike Minecraft.
   */
  public static <T> InteractionResultHolder<T> sidedSuccess(T object, boolean isClientSide) { return new InteractionResultHolder<>(object); }
}
