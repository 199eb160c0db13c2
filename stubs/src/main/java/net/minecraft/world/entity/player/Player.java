// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
  public final List<Component> messages = new ArrayList<>();
  private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

  public Player(Level level) { super(null, level); }
  /**
   * Messages are only collected in the list, not sent to any client as in Minecraft.
   */
  public void sendSystemMessage(Component message) { messages.add(message); }
  public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
  public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
}
