// Stand-in for Minecraft's default attribute container: only max health.
package net.minecraft;

public class class_5132 {
    public static class class_5133 {
        /**
         * Always 20; the game's builder can set any value.
         */
        final double maxHealth = 20.0;
    }
}
