// Stand-in for Minecraft's living entity: health from its type's attributes, and equipment.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private float health;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        class_5132.class_5133 attributes = class_5135.method_26873(type);
        if (attributes == null) throw new IllegalStateException("No default attributes for " + type);
        health = (float) attributes.maxHealth;
    }

    /**
     * Damage always lands: health drops, floored at zero, and true is returned; Minecraft skips
     * invulnerable or dead targets and applies armor and other reductions.
     */
    public boolean method_5643(class_1282 source, float amount) {
        health = Math.max(0f, health - amount);
        return true;
    }

    public float method_6032() { return health; }
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
    public class_1799 method_6079() { return method_6118(class_1304.field_6171); }
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? method_6047() : method_6079(); }
}
