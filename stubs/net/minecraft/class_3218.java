// Stand-in for Minecraft's server world: its entities, ticked in turn; sounds go to the players.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final List<class_1297> entities = new ArrayList<>();

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public void method_18765() {
        for (class_1297 entity : List.copyOf(entities)) entity.method_5773();
    }

    @Override
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // The sound goes to every player but the excluded one, unlike Minecraft, which only
        // reaches players in range.
        for (class_3222 player : server.method_3760().method_14571()) if (player != except) player.connection.add(sound);
    }
}
