// Stand-in for Minecraft's server player and its fishing bobber.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

public class class_3222 {

    public final String name;
    public double x, y, z;
    public float yaw, pitch;
    public int permissionLevel;
    public class_1799 mainHand = new class_1799(null), offHand = new class_1799(null);
    public Bobber field_7513;

    public class Bobber {
        public int field_6012;

        public void method_31472() { field_7513 = null; }
    }

    public class_3222(String name, double x) { this.name = name; this.x = x; }

    public UUID method_5667() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }

    public class_2561 method_5477() { return class_2561.method_43470(name); }

    public double method_23317() { return x; }

    public double method_23321() { return z; }

    public float method_36454() { return yaw; }

    public float method_36455() { return pitch; }

    public class_1799 method_6047() { return mainHand; }

    public class_1799 method_6079() { return offHand; }

    /**
     * Fills only an empty main hand; Minecraft inserts into the whole inventory.
     */
    public void method_7270(class_1799 stack) { if (mainHand.method_7960()) mainHand = stack; }

    public void method_7353(class_2561 text, boolean overlay) { System.out.println("[" + name + "] " + text.getString()); }

    /**
     * World, flags and resetCamera are ignored; Minecraft's teleport can change dimension by
     * world.
     */
    public void method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        System.out.println("[" + name + "] moved to x " + x + ", y " + y + ", z " + z);
    }

    public void cast() { if (mainHand.method_31574(class_1802.field_8378)) field_7513 = new Bobber(); }
}
