// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
  private final List<S> states;

  private StateDefinition(List<S> states) { this.states = states; }
  public List<S> getPossibleStates() { return states; }

  public static class Builder<O, S> {
    private final O owner;
    private final List<Property<?>> properties = new ArrayList<>();
    public Builder(O owner) { this.owner = owner; }

    /**
     * Duplicate properties are accepted in this stub; Minecraft's builder rejects them.
     */
    public Builder<O, S> add(Property<?>... added) {
      properties.addAll(Arrays.asList(added));
      return this;
    }

    public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
      List<Map<Property<?>, Comparable<?>>> combinations = List.of(Map.of());
      for (Property<?> property : properties) {
        combinations = combinations.stream().flatMap(combination -> property.getPossibleValues().stream().map(value -> {
          Map<Property<?>, Comparable<?>> values = new HashMap<>(combination);
          values.put(property, value);
          return values;
        })).toList();
      }
      return new StateDefinition<>(combinations.stream().map(values -> factory.apply(owner, values)).toList());
    }
  }
}
