// Stand-in for Minecraft's damage type tags, with their members among the stand-in's damage types.
package net.minecraft;

import java.util.Set;

public class class_8103 {
    /**
     * One member each; the game's tags hold more.
     */
    public static final class_6862 field_42249 = new class_6862(Set.of(class_8111.field_42331));
    public static final class_6862 field_42247 = new class_6862(Set.of(class_8111.field_42321));
}
