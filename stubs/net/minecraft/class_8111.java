// Stand-in for Minecraft's damage type keys.
package net.minecraft;

public class class_8111 {
    public static final class_5321 field_44869 = of("generic_kill");
    public static final class_5321 field_42345 = of("fall");
    public static final class_5321 field_42347 = of("out_of_world");
    public static final class_5321 field_42348 = of("generic");
    public static final class_5321 field_42331 = of("explosion");
    public static final class_5321 field_42320 = of("player_attack");
    public static final class_5321 field_42360 = of("mob_attack");
    public static final class_5321 field_42321 = of("arrow");

    private static class_5321 of(String id) {
        return new class_5321(class_2960.method_60655("minecraft", id));
    }
}
