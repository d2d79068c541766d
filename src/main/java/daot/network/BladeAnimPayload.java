/*
 * Carries a player's UUID and an animation number from the server to clients, with a codec that
 * writes both fields in a fixed order.
 */
package daot.network;

import java.util.UUID;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * Server → clients: play blade animation anim on the given player.
 */
public record BladeAnimPayload(UUID player, int anim) implements class_8710 {
    public static final class_8710.class_9154<BladeAnimPayload> TYPE = new class_8710.class_9154<>(
            class_2960.method_60655("dannys-aot", "blade_anim"));

    /**
     * The number is written as a varint, so a value such as 300 takes two bytes.
     */
    public static final class_9139<class_2540, BladeAnimPayload> STREAM_CODEC = class_9139.method_56437(
            (buf, payload) -> {
                buf.method_10797(payload.player);
                buf.method_10804(payload.anim);
            },
            buf -> new BladeAnimPayload(buf.method_10790(), buf.method_10816()));

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
