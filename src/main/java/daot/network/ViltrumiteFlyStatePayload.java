/*
 * Defines the message under the id "viltrumite_fly_state" that says whether a player, named by
 * UUID, is flying. The codec writes the UUID and then a boolean with method_52964, and reads them
 * back in that order with method_10790 and readBoolean.
 */
package daot.network;

import java.util.UUID;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * This record names the player, unlike ViltrumiteFlyTogglePayload, so one instance can describe
 * any player.
 */
public record ViltrumiteFlyStatePayload(UUID playerUuid, boolean flying) implements class_8710 {
    public static final class_8710.class_9154<ViltrumiteFlyStatePayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("dannys-aot", "viltrumite_fly_state"));

    public static final class_9139<class_2540, ViltrumiteFlyStatePayload> STREAM_CODEC =
            class_9139.method_56437(
                    (buf, payload) -> {
                        buf.method_10797(payload.playerUuid);
                        buf.method_52964(payload.flying);
                    },
                    buf -> new ViltrumiteFlyStatePayload(buf.method_10790(), buf.readBoolean())
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
