/*
 * Defines the attack request message under the id "viltrumite_attack". It carries a single byte
 * that is written and read back unchanged, and declares the byte codes callers put in it.
 */
package daot.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * Client → server attack request. attackType is one of the TYPE_* constants.
 */
public record ViltrumiteAttackPayload(byte attackType) implements class_8710 {
    public static final class_8710.class_9154<ViltrumiteAttackPayload> TYPE = new class_8710.class_9154<>(
            class_2960.method_60655("dannys-aot", "viltrumite_attack")
    );

    /**
     * One byte goes out with method_52997 and comes back with readByte, with no validation in
     * between.
     */
    public static final class_9139<class_2540, ViltrumiteAttackPayload> STREAM_CODEC =
            class_9139.method_56437(
                    (buf, payload) -> buf.method_52997(payload.attackType),
                    buf -> new ViltrumiteAttackPayload(buf.readByte())
            );

    /**
     * Codes 0, 1 and 2 are the only values declared, but the codec does not reject others, so any
     * other byte reaches the receiver unchanged.
     */
    public static final byte TYPE_FLY_ATTACK = 0;
    public static final byte TYPE_ATTACK_1 = 1;
    public static final byte TYPE_ATTACK_2 = 2;

    /**
     * Each instance reports the same TYPE id regardless of its attackType.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
