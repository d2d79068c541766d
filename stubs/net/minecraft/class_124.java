// Stand-in for Minecraft's chat formatting codes.
package net.minecraft;

/**
 * Only two codes; the game has many more.
 */
public enum class_124 {
    field_1079, field_1056
}
