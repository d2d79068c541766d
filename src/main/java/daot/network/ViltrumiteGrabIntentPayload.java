/*
 * Defines the message under the id "viltrumite_grab_intent" that holds one boolean. The codec
 * writes it with method_52964 and reads it with readBoolean, so the body is a single flag with no
 * player id attached.
 */
package daot.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * Client → server. Carries whether the player currently wants to grab.
 */
public record ViltrumiteGrabIntentPayload(boolean wantsGrab) implements class_8710 {
    public static final class_8710.class_9154<ViltrumiteGrabIntentPayload> TYPE = new class_8710.class_9154<>(
            class_2960.method_60655("dannys-aot", "viltrumite_grab_intent")
    );

    /**
     * The flag holds the current value rather than a change, so a message sent with the same value
     * as the last one leaves that value unchanged.
     */
    public static final class_9139<class_2540, ViltrumiteGrabIntentPayload> STREAM_CODEC =
            class_9139.method_56437(
                    (buf, payload) -> buf.method_52964(payload.wantsGrab),
                    buf -> new ViltrumiteGrabIntentPayload(buf.readBoolean())
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
