// Stand-in for Minecraft's item stack; its item is null when empty.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {

    private final class_1802 item;
    private final Map<class_9334<?>, Object> components = new HashMap<>();

    public class_1799(class_1802 item) { this.item = item; }

    /**
     * Only a null item is empty; Minecraft also checks count.
     */
    public boolean method_7960() { return item == null; }

    public boolean method_31574(class_1802 item) { return this.item == item; }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9334<T> type) { return (T) components.get(type); }

    public <T> void method_57379(class_9334<T> type, T value) { components.put(type, value); }
}
