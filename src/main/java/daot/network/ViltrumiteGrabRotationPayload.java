/*
 * Defines the message under the id "viltrumite_grab_rot" that holds a yaw and a pitch as two
 * floats, written with method_52941 and read with readFloat.
 */
package daot.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * Client → server. The grabber's aim (yaw/pitch) used to rotate the grabbed victim.
 */
public record ViltrumiteGrabRotationPayload(float yaw, float pitch) implements class_8710 {
    public static final class_8710.class_9154<ViltrumiteGrabRotationPayload> TYPE = new class_8710.class_9154<>(
            class_2960.method_60655("dannys-aot", "viltrumite_grab_rot")
    );

    public static final class_9139<class_2540, ViltrumiteGrabRotationPayload> STREAM_CODEC =
            class_9139.method_56437(
                    (buf, payload) -> {
                        // Yaw goes first and pitch second. The decoder's two readFloat calls fill
                        // the constructor left to right, so swapping the writes would swap the
                        // angles without any error.
                        buf.method_52941(payload.yaw);
                        buf.method_52941(payload.pitch);
                    },
                    buf -> new ViltrumiteGrabRotationPayload(buf.readFloat(), buf.readFloat())
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
