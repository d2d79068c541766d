// Stand-in for the dedicated server's main: starts the mod, lets a player join, and shows a kill-command hit on Danny Mode.
package net.minecraft.server;

import daot.network.DannyModeTogglePayload;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1282;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_8111;

public class Main {
    public static void main(String[] args) throws Exception {
        Launcher.launchMods();
        MinecraftServer server = new MinecraftServer();
        class_3222 player = server.join("Danny");
        ServerPlayNetworking.receive(player, new DannyModeTogglePayload());
        player.method_5643(new class_1282(class_8111.field_44869, null, null, null), Float.MAX_VALUE);
        for (class_3222 p : server.method_3760().method_14571()) {
            p.connection.forEach(m -> System.out.println(m instanceof class_2561 text ? text.getString() : m));
        }
        System.out.println("Health: " + player.method_6032());
    }
}
