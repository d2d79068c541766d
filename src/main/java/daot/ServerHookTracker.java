package daot;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Server-side per-player timers, counted down at the end of each server tick.
 */
public final class ServerHookTracker {
    /** How long fall damage is blocked after a titan puts its rider off. */
    public static final int DISMOUNT_FALL_IMMUNITY_TICKS = 60;

    private static final Map<UUID, Integer> DISMOUNT_FALL_IMMUNITY = new HashMap<>();

    public static void grantDismountFallImmunity(UUID player) {
        // put overwrites, so a second dismount restarts the full 60 ticks.
        DISMOUNT_FALL_IMMUNITY.put(player, DISMOUNT_FALL_IMMUNITY_TICKS);
    }

    public static boolean hasDismountFallImmunity(UUID player) {
        return DISMOUNT_FALL_IMMUNITY.containsKey(player);
    }

    public static void tick() {
        // Decrement before removal: after 60 ticks the count hits 0 and the immunity ends.
        DISMOUNT_FALL_IMMUNITY.replaceAll((player, ticks) -> ticks - 1);
        DISMOUNT_FALL_IMMUNITY.values().removeIf(ticks -> ticks <= 0);
    }
}
