// DataFixerUpper stand-in: codecs that decode Gson JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
  /**
   * Failures throw here, unlike DataFixerUpper, whose parse takes DynamicOps and returns a
   * DataResult.
   */
  A parse(JsonElement json);

  default MapCodec<A> fieldOf(String name) {
    return json -> {
      if (!json.has(name)) { throw new IllegalArgumentException("No key " + name + " in " + json); }
      return parse(json.get(name));
    };
  }

  static Codec<Float> floatRange(float min, float max) {
    return json -> {
      float value = json.getAsFloat();
      if (value < min || value > max) {
        throw new IllegalArgumentException("Value " + value + " outside of range [" + min + ":" + max + "]");
      }
      return value;
    };
  }
}
