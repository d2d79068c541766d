/*
 * Defines a one-byte message under the id "viltrumite_attack_impact" whose only field is the
 * attack type. The codec writes that byte with method_52997 and reads it back with readByte, so
 * the body is a single byte.
 */
package daot.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * Carries the attack type (ViltrumiteAttackPayload.TYPE_*) that produced an impact.
 */
public record ViltrumiteAttackImpactPayload(byte attackType) implements class_8710 {
    public static final class_8710.class_9154<ViltrumiteAttackImpactPayload> TYPE = new class_8710.class_9154<>(
            class_2960.method_60655("dannys-aot", "viltrumite_attack_impact")
    );

    /**
     * The byte is carried as is, with no range check, so a value outside the TYPE_* constants
     * decodes without error.
     */
    public static final class_9139<class_2540, ViltrumiteAttackImpactPayload> STREAM_CODEC =
            class_9139.method_56437(
                    (buf, payload) -> buf.method_52997(payload.attackType),
                    buf -> new ViltrumiteAttackImpactPayload(buf.readByte())
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
