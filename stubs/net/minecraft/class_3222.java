// Stand-in for Minecraft's server player: its connection keeps what the server sent it, in order.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    public final List<Object> connection = new ArrayList<>();

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world);
        field_13995 = server;
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public void method_43496(class_2561 message) {
        connection.add(message);
    }
}
