/*
 * Cuffs a player when this item is used on them, recording the cuff in HandcuffsTracker on the
 * server only.
 */
package daot;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

/**
 * Handcuffs: used on another player, they cuff that player.
 */
public class HandcuffsItem extends class_1792 {
    public HandcuffsItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // A target that is not a player gives field_5811, so nothing is recorded.
        if (!(entity instanceof class_1657 target)) return class_1269.field_5811;
        // The client side still returns success but leaves the tracker alone.
        if (!user.method_37908().method_8608()) HandcuffsTracker.cuff(target.method_5667());
        return class_1269.field_5812;
    }
}
