/*
 * Defines the message under the id "viltrumite_fly_toggle" that carries only a flying flag with no
 * player id, so the record itself does not say which player it concerns.
 */
package daot.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ViltrumiteFlyTogglePayload(boolean flying) implements class_8710 {
    public static final class_8710.class_9154<ViltrumiteFlyTogglePayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("dannys-aot", "viltrumite_fly_toggle"));

    /**
     * The whole body is one boolean, written with method_52964 and read with readBoolean.
     */
    public static final class_9139<class_2540, ViltrumiteFlyTogglePayload> STREAM_CODEC =
            class_9139.method_56437(
                    (buf, payload) -> buf.method_52964(payload.flying),
                    buf -> new ViltrumiteFlyTogglePayload(buf.readBoolean())
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
