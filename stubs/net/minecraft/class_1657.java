// Stand-in for Minecraft's player: interacting with an entity.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    protected class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        class_1269 result = entity.method_5688(this, hand);
        class_1799 stack = method_5998(hand);
        if (result != class_1269.field_5811 || stack.method_7909() == null || !(entity instanceof class_1309 living)) return result;
        return stack.method_7909().method_7847(stack, this, living, hand);
    }
}
