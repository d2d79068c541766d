/*
 * Holds cuffed players' UUIDs in one static set. Cuffing twice is harmless, and any damage report
 * clears the entry.
 */
package daot;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps the cuffed players. Getting hurt breaks the cuffs.
 */
public final class HandcuffsTracker {
    private static final Set<UUID> CUFFED = new HashSet<>();

    public static void cuff(UUID player) {
        CUFFED.add(player);
    }

    public static boolean isCuffed(UUID player) {
        return CUFFED.contains(player);
    }

    /**
     * Calling this for a player who isn't cuffed changes nothing.
     */
    public static void onPlayerDamaged(UUID player) {
        CUFFED.remove(player);
    }
}
