/*
 * Defines the input message under the id "viltrumite_flight_input" that packs seven on/off flags
 * into one byte. It also declares int masks for setting and testing each flag.
 */
package daot.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * Flight input state, packed into one byte.
 *
 * Bit layout:
 *   bit 0 — forward
 *   bit 1 — backward
 *   bit 2 — left
 *   bit 3 — right
 *   bit 4 — jumping
 *   bit 5 — shifting
 *   bit 6 — sprinting
 */
public record ViltrumiteFlightInputPayload(byte bits) implements class_8710 {
    public static final class_8710.class_9154<ViltrumiteFlightInputPayload> TYPE = new class_8710.class_9154<>(class_2960.method_60655("dannys-aot", "viltrumite_flight_input"));

    /**
     * The masks are ints, so a combined value passed to the constructor has to be narrowed to
     * byte. For example, BIT_FORWARD | BIT_SPRINTING is 1 + 64 = 65.
     */
    public static final int BIT_FORWARD = 1 << 0;
    public static final int BIT_BACKWARD = 1 << 1;
    public static final int BIT_LEFT = 1 << 2;
    public static final int BIT_RIGHT = 1 << 3;
    public static final int BIT_JUMPING = 1 << 4;
    public static final int BIT_SHIFTING = 1 << 5;
    /**
     * The highest mask is 1 << 6 = 64, so bit 7 stays unused and any value built only from these
     * masks lies in 0..127, which keeps the signed byte non-negative.
     */
    public static final int BIT_SPRINTING = 1 << 6;

    /**
     * The byte is written and read unchanged, and bit 7 is not cleared on decode, so a flag is
     * tested as bits & BIT_* on the raw value.
     */
    public static final class_9139<class_2540, ViltrumiteFlightInputPayload> STREAM_CODEC =
            class_9139.method_56437(
                    (buf, payload) -> buf.method_52997(payload.bits),
                    buf -> new ViltrumiteFlightInputPayload(buf.readByte())
            );

    @Override public class_8710.class_9154<? extends class_8710> method_56479() { return TYPE; }
}
