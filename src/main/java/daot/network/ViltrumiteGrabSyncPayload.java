/*
 * Defines the message under the id "viltrumite_grab_sync" that links a grabber UUID to an int
 * entity id, with NO_VICTIM meaning nothing is held. The codec writes the UUID and then the id
 * through method_10804, and reads them back with method_10790 and method_10816 in that order.
 */
package daot.network;

import java.util.UUID;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * Server → clients. Which entity the grabber is holding;
 * victimEntityId == NO_VICTIM means no victim is currently held.
 */
public record ViltrumiteGrabSyncPayload(UUID grabberUuid, int victimEntityId) implements class_8710 {
    /**
     * A release is sent as the same message with this value, so one message type covers both
     * holding a victim and holding nothing.
     */
    public static final int NO_VICTIM = -1;

    public static final class_8710.class_9154<ViltrumiteGrabSyncPayload> TYPE = new class_8710.class_9154<>(
            class_2960.method_60655("dannys-aot", "viltrumite_grab_sync")
    );

    public static final class_9139<class_2540, ViltrumiteGrabSyncPayload> STREAM_CODEC =
            class_9139.method_56437(
                    (buf, payload) -> {
                        buf.method_10797(payload.grabberUuid);
                        // The id goes through method_10804 and is read back with method_10816, so
                        // the sentinel -1 has to survive that same pair on both ends.
                        buf.method_10804(payload.victimEntityId);
                    },
                    buf -> new ViltrumiteGrabSyncPayload(buf.method_10790(), buf.method_10816())
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
