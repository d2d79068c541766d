// Stand-in for Minecraft's dedicated server: one world, players join by name, ticks run when called.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3218 world = new class_3218(this);
    private final class_3324 playerManager = new class_3324();

    public class_3324 method_3760() { return playerManager; }
    public class_3218 method_30002() { return world; }

    public class_3222 join(String name) {
        class_3222 player = new class_3222(this, world, name);
        playerManager.method_14571().add(player);
        world.method_8649(player);
        return player;
    }

    /**
     * Only the end-of-tick event fires here; Fabric API also fires a start-of-tick event.
     */
    public void method_3748() {
        world.method_18765();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
