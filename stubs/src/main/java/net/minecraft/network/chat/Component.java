// Minecraft stand-in.
package net.minecraft.network.chat;

public final class Component {
    private final String text;

    private Component(String text) { this.text = text; }

    // With no language loaded, a translatable component reads as its key, as in the game.
    public static Component translatable(String key) { return new Component(key); }
    public static Component literal(String text) { return new Component(text); }
    public String getString() { return text; }
}
