/*
 * Defines the message under the id "viltrumite_sonic_boom" that carries a point and a direction as
 * six doubles. The codec writes them with method_52940 in x, y, z, dirX, dirY, dirZ order. The
 * decoder rebuilds the record with six readDouble calls in that same order.
 */
package daot.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * Sonic boom effect: origin (x/y/z) and direction (dirX/dirY/dirZ).
 */
public record ViltrumiteSonicBoomPayload(double x, double y, double z, double dirX, double dirY, double dirZ) implements class_8710 {
    public static final class_8710.class_9154<ViltrumiteSonicBoomPayload> TYPE = new class_8710.class_9154<>(
            class_2960.method_60655("dannys-aot", "viltrumite_sonic_boom")
    );

    public static final class_9139<class_2540, ViltrumiteSonicBoomPayload> STREAM_CODEC =
            class_9139.method_56437(
                    (buf, payload) -> {
                        // Each coordinate is a full double, so the body is 6 × 8 = 48 bytes, with
                        // no rounding of position or direction.
                        buf.method_52940(payload.x);
                        buf.method_52940(payload.y);
                        buf.method_52940(payload.z);
                        // The direction is sent exactly as given, since nothing here normalises
                        // it, so its length reaches the receiver unchanged.
                        buf.method_52940(payload.dirX);
                        buf.method_52940(payload.dirY);
                        buf.method_52940(payload.dirZ);
                    },
                    buf -> new ViltrumiteSonicBoomPayload(
                            buf.readDouble(), buf.readDouble(), buf.readDouble(),
                            buf.readDouble(), buf.readDouble(), buf.readDouble()
                    )
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
