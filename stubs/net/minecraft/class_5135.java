// Stand-in for Minecraft's default attribute registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    public static final Map<class_1299<?>, class_5132.class_5133> REGISTRY =
            new HashMap<>(Map.of(class_1299.field_6097, new class_5132.class_5133()));

    public static class_5132.class_5133 method_26873(class_1299<?> type) {
        return REGISTRY.get(type);
    }
}
