/*
 * Defines the message under the id "viltrumite_grab_intent_sync" that pairs a player UUID with a
 * wantsGrab flag. It mirrors ViltrumiteGrabIntentPayload but adds the player, so receivers can
 * tell whose intent it is. The codec writes the UUID and then the boolean and decodes them in that
 * order.
 */
package daot.network;

import java.util.UUID;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/** Server → observers. Flags whether the player currently has the grab intent held. */
public record ViltrumiteGrabIntentBroadcastPayload(UUID playerUuid, boolean wantsGrab) implements class_8710 {
    public static final class_8710.class_9154<ViltrumiteGrabIntentBroadcastPayload> TYPE = new class_8710.class_9154<>(class_2960.method_60655("dannys-aot", "viltrumite_grab_intent_sync"));

    public static final class_9139<class_2540, ViltrumiteGrabIntentBroadcastPayload> STREAM_CODEC =
            class_9139.method_56437(
                    (buf, payload) -> {
                        buf.method_10797(payload.playerUuid);
                        buf.method_52964(payload.wantsGrab);
                    },
                    buf -> new ViltrumiteGrabIntentBroadcastPayload(buf.method_10790(), buf.readBoolean())
            );

    /**
     * TYPE is what keeps this message distinct from "viltrumite_grab_intent" even though both
     * carry a wantsGrab flag.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
