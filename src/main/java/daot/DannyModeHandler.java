package daot;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps the players who have Danny Mode on. The damage rules themselves live in
 * DannyModeDamageImmunityMixin.
 */
public final class DannyModeHandler {
    private static final Set<UUID> ACTIVE = new HashSet<>();

    /**
     * Players whose reduced damage is being applied right now, so the nested damage call passes
     * through.
     */
    public static final Set<UUID> APPLYING_REDUCED_DAMAGE = new HashSet<>();

    public static boolean isDannyModeActive(UUID player) {
        return ACTIVE.contains(player);
    }

    public static void toggle(UUID player) {
        // remove returns false when the player was absent, so one call turns the mode on and the
        // next turns it off.
        if (!ACTIVE.remove(player)) ACTIVE.add(player);
    }
}
