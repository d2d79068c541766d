package daot;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

/**
 * A titan a player can ride. When the rider sneaks the titan takes DISMOUNT_TICKS to put them
 * off, and the rider then has a grace period against fall damage.
 */
public abstract class TitanEntity extends class_1314 {
    public static final int DISMOUNT_TICKS = 20;

    private int dismountTicks;

    protected TitanEntity(class_1299<? extends TitanEntity> type, class_1937 world) {
        super(type, world);
    }

    public boolean isDismounting() {
        return dismountTicks > 0;
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // One rider at a time; a second player's interaction passes.
        if (method_31483() != null) return class_1269.field_5811;
        player.method_5804(this);
        return class_1269.field_5812;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_1297 rider = method_31483();
        if (dismountTicks > 0) {
            // Pre-decrement puts the rider off on the DISMOUNT_TICKS-th tick after sneaking was
            // seen. If the rider has already left, the count just ends, with no immunity.
            if (--dismountTicks == 0 && rider != null) {
                rider.method_5848();
                ServerHookTracker.grantDismountFallImmunity(rider.method_5667());
            }
        } else if (rider != null && rider.method_5715()) {
            dismountTicks = DISMOUNT_TICKS;
        }
    }
}
