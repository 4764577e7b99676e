// Stand-in for Minecraft's server world.
package net.minecraft;

public class class_3218 {

    /**
     * Fixed, unlike Minecraft's per-dimension value.
     */
    public int method_31607() { return -64; }
}
