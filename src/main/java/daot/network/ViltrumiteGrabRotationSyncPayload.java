/*
 * Defines the message under the id "viltrumite_grab_rot_sync" that holds a yaw and a pitch as two
 * floats. Its layout matches ViltrumiteGrabRotationPayload exactly, and only the id tells the two
 * messages apart.
 */
package daot.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * Server → client. Rotation (yaw/pitch) to apply to the grabbed victim.
 */
public record ViltrumiteGrabRotationSyncPayload(float yaw, float pitch) implements class_8710 {
    public static final class_8710.class_9154<ViltrumiteGrabRotationSyncPayload> TYPE = new class_8710.class_9154<>(
            class_2960.method_60655("dannys-aot", "viltrumite_grab_rot_sync")
    );

    public static final class_9139<class_2540, ViltrumiteGrabRotationSyncPayload> STREAM_CODEC =
            class_9139.method_56437(
                    (buf, payload) -> {
                        // Yaw is written before pitch, and the two readFloat calls in the decoder
                        // run left to right, so each angle lands back in its own field.
                        buf.method_52941(payload.yaw);
                        buf.method_52941(payload.pitch);
                    },
                    buf -> new ViltrumiteGrabRotationSyncPayload(buf.readFloat(), buf.readFloat())
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
