/*
 * Defines the message under the id "viltrumite_flight_input_sync" that pairs a player UUID with
 * one byte of input bits, laid out as the BIT_* masks of ViltrumiteFlightInputPayload describe.
 */
package daot.network;

import java.util.UUID;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/** Server → observers. Per-player flight input bits (see ViltrumiteFlightInputPayload). */
public record ViltrumiteFlightInputBroadcastPayload(UUID playerUuid, byte bits) implements class_8710 {
    public static final class_8710.class_9154<ViltrumiteFlightInputBroadcastPayload> TYPE = new class_8710.class_9154<>(class_2960.method_60655("dannys-aot", "viltrumite_flight_input_sync"));
    /**
     * The UUID is written first and the bits second, and the decoder's argument order reads them
     * back the same way. The byte is passed through without masking.
     */
    public static final class_9139<class_2540, ViltrumiteFlightInputBroadcastPayload> STREAM_CODEC =
            class_9139.method_56437(
                    (buf, p) -> { buf.method_10797(p.playerUuid); buf.method_52997(p.bits); },
                    buf -> new ViltrumiteFlightInputBroadcastPayload(buf.method_10790(), buf.readByte())
            );
    @Override public class_8710.class_9154<? extends class_8710> method_56479() { return TYPE; }
}
