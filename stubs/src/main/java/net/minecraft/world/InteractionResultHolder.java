// Minecraft stand-in.
package net.minecraft.world;

// Only the object is kept: nothing here reads the result.
public record InteractionResultHolder<T>(T getObject) {
  public static <T> InteractionResultHolder<T> pass(T object) { return new InteractionResultHolder<>(object); }

  public static <T> InteractionResultHolder<T> sidedSuccess(T object, boolean isClientSide) { return new InteractionResultHolder<>(object); }
}
