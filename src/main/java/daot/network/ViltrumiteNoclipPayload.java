/*
 * Defines the message under the id "viltrumite_noclip" that carries one wantsNoclip flag, written
 * with method_52964 and read with readBoolean, under the TYPE that method_56479 returns.
 */
package daot.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ViltrumiteNoclipPayload(boolean wantsNoclip) implements class_8710 {
    public static final class_8710.class_9154<ViltrumiteNoclipPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("dannys-aot", "viltrumite_noclip"));

    /**
     * There is no player field, so the body is only the flag itself.
     */
    public static final class_9139<class_2540, ViltrumiteNoclipPayload> STREAM_CODEC =
            class_9139.method_56437(
                    (buf, payload) -> buf.method_52964(payload.wantsNoclip),
                    buf -> new ViltrumiteNoclipPayload(buf.readBoolean())
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
