package daot;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/**
 * A blade. Its durability is its edge: once used up the blade is EMPTY. Using a blade raises a
 * block.
 */
public class BladeItem extends class_1792 {
    public static final int MAX_DURABILITY = 100;

    public enum BladeState {
        EMPTY, LOADED
    }

    public BladeItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public static BladeState getBladeState(class_1799 stack) {
        // EMPTY once wear reaches the maximum: with MAX_DURABILITY 100, wear 99 is LOADED and wear
        // 100 is EMPTY.
        return stack.method_7919() >= stack.method_7936() ? BladeState.EMPTY : BladeState.LOADED;
    }

    /** Wears the blade down by amount, stopping at empty. */
    public static void damageBladeByAmount(class_1799 stack, int amount, class_1657 player) {
        // Capped at the maximum, so wear 95 plus 10 gives 100, exactly EMPTY, never beyond.
        stack.method_7974(Math.min(stack.method_7919() + amount, stack.method_7936()));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Only the server side records the block; the client still returns success.
        if (!world.method_8608()) BladeBlockTracker.startBlocking(user);
        return class_1271.method_22427(user.method_5998(hand));
    }
}
