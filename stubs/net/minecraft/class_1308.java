// Stand-in for Minecraft's mob.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected class_1308(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Adds no mob attributes, unlike the game.
     */
    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133();
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return method_5992(player, hand);
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }
}
