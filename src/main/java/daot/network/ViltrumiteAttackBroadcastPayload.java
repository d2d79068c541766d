/*
 * Defines the message that tells clients which player made an attack and of which kind, under the
 * id "viltrumite_attack_sync" in the "dannys-aot" namespace. The codec writes the attacker UUID
 * and then the one-byte type, and the decoder reads them back in that same order.
 */
package daot.network;

import java.util.UUID;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * Server → other clients: a specific player triggered an attack of the given type
 * (ViltrumiteAttackPayload.TYPE_*).
 */
public record ViltrumiteAttackBroadcastPayload(UUID attackerUuid, byte attackType) implements class_8710 {
    public static final class_8710.class_9154<ViltrumiteAttackBroadcastPayload> TYPE = new class_8710.class_9154<>(
            class_2960.method_60655("dannys-aot", "viltrumite_attack_sync")
    );

    public static final class_9139<class_2540, ViltrumiteAttackBroadcastPayload> STREAM_CODEC =
            class_9139.method_56437(
                    (buf, payload) -> {
                        // The UUID must come before the type byte because the decoder reads
                        // method_10790 first and readByte second. Swapping either side would
                        // misread the stream.
                        buf.method_10797(payload.attackerUuid);
                        buf.method_52997(payload.attackType);
                    },
                    buf -> new ViltrumiteAttackBroadcastPayload(buf.method_10790(), buf.readByte())
            );

    /**
     * Every instance returns the same TYPE id, whatever attacker or type it carries.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
