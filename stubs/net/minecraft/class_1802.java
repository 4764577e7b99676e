// Stand-in for Minecraft's items, each one an item itself.
package net.minecraft;

public class class_1802 {

    public static final class_1802 field_8378 = new class_1802();

    public class_1799 method_7854() { return new class_1799(this); }
}
