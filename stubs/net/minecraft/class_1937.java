// Stand-in for Minecraft's world.
package net.minecraft;

public abstract class class_1937 {
    public final boolean field_9236;

    protected class_1937(boolean isClient) { field_9236 = isClient; }

    public boolean method_8608() { return field_9236; }

    public abstract void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch);
}
