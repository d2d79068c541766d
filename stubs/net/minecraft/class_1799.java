// Stand-in for Minecraft's item stack: an item and its damage.
package net.minecraft;

public class class_1799 {
    /**
     * The empty stack's item is null in this stub, while Minecraft reports air for an empty stack.
     */
    public static final class_1799 field_8037 = new class_1799(null);

    private final class_1792 item;
    private int damage;

    public class_1799(class_1792 item) { this.item = item; }

    public class_1792 method_7909() { return item; }
    public int method_7919() { return damage; }
    public void method_7974(int damage) { this.damage = damage; }
    public int method_7936() { return item.maxDamage; }
    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) { return item.method_7836(world, user, hand); }
}
