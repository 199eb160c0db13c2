// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
  private final MinecraftServer server;

  public ServerLevel(MinecraftServer server, RandomSource random) {
    super(false, random);
    this.server = server;
  }

  public RegistryAccess registryAccess() { return server.registryAccess(); }
}
