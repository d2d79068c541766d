package daot;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1657;

/**
 * Keeps the players holding up a blade block, until a hit breaks it.
 */
public final class BladeBlockTracker {
    /**
     * Keyed by UUID; adding a blocking player again changes nothing, and removing one not blocking
     * is harmless.
     */
    private static final Set<UUID> BLOCKING = new HashSet<>();

    public static void startBlocking(class_1657 player) {
        BLOCKING.add(player.method_5667());
    }

    public static boolean isBlocking(class_1657 player) {
        return BLOCKING.contains(player.method_5667());
    }

    public static void breakBlock(class_1657 player) {
        BLOCKING.remove(player.method_5667());
    }
}
