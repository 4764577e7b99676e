// Stand-in for Minecraft's NBT compound, holding booleans.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {

    private final Map<String, Boolean> values = new HashMap<>();

    public void method_10556(String key, boolean value) { values.put(key, value); }

    public Optional<Boolean> method_10577(String key) { return Optional.ofNullable(values.get(key)); }

    class_2487 copy() { class_2487 copy = new class_2487(); copy.values.putAll(values); return copy; }
}
