// Stand-in for Minecraft's item: its settings and default use actions.
package net.minecraft;

public class class_1792 {
    final int maxDamage;

    public class_1792(class_1793 settings) { maxDamage = settings.maxDamage; }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return new class_1271<>(class_1269.field_5811, user.method_5998(hand));
    }

    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) { return class_1269.field_5811; }

    public static class class_1793 {
        private int maxDamage;

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
