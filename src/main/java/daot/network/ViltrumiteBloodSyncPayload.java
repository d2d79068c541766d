/*
 * Defines a five-field message under the id "viltrumite_blood_sync" that ties a player UUID to a
 * stage number and three timing values. encode and decode are separate static methods that
 * STREAM_CODEC references. They must keep the same field order: UUID, stage, start time, fade
 * start time, fade duration.
 */
package daot.network;

import java.util.UUID;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ViltrumiteBloodSyncPayload(
        UUID playerUuid,
        int stage,
        long startedAtGameTime,
        long fadeStartedAtGameTime,
        int fadeDurationTicks
) implements class_8710 {
    public static final class_8710.class_9154<ViltrumiteBloodSyncPayload> TYPE = new class_8710.class_9154<>(class_2960.method_60655("dannys-aot", "viltrumite_blood_sync"));

    public static final class_9139<class_2540, ViltrumiteBloodSyncPayload> STREAM_CODEC =
            class_9139.method_56437(ViltrumiteBloodSyncPayload::encode, ViltrumiteBloodSyncPayload::decode);

    private static void encode(class_2540 buf, ViltrumiteBloodSyncPayload payload) {
        buf.method_10797(payload.playerUuid);
        // stage and fadeDurationTicks go out through method_10804 and come back through
        // method_10816, unlike the two longs, which use method_52974 and readLong. Changing one
        // side alone would corrupt every field after it.
        buf.method_10804(payload.stage);
        buf.method_52974(payload.startedAtGameTime);
        buf.method_52974(payload.fadeStartedAtGameTime);
        buf.method_10804(payload.fadeDurationTicks);
    }

    /**
     * Java evaluates constructor arguments left to right, so the five reads happen in the record's
     * field order and match encode exactly.
     */
    private static ViltrumiteBloodSyncPayload decode(class_2540 buf) {
        return new ViltrumiteBloodSyncPayload(buf.method_10790(), buf.method_10816(), buf.readLong(), buf.readLong(), buf.method_10816());
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
