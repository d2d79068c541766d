package daot;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1282;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

/**
 * The Divine Wheel counts its wearer's hits per damage type. After ADAPTATION_HITS hits of a type
 * it has adapted, and later hits of that type are cancelled.
 */
public final class DivineWheelAdaptation {
    public static final int ADAPTATION_HITS = 4;

    // Each wheel stack keeps its own counts, keyed by damage type name
    private static final Map<class_1799, Map<String, Integer>> HITS = new WeakHashMap<>();

    /** Counts the hit; true when the wheel has already adapted to its type. */
    public static boolean onDamage(class_3222 player, class_1282 source, class_1799 wheel) {
        // merge returns the new count, so with ADAPTATION_HITS 4 hits one to four land and the
        // fifth onward of that type are cancelled.
        return HITS.computeIfAbsent(wheel, w -> new HashMap<>()).merge(source.method_5525(), 1, Integer::sum) > ADAPTATION_HITS;
    }
}
