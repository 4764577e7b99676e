// Stand-in for Minecraft's command manager.
package net.minecraft;

import com.mojang.brigadier.Node;
import java.util.function.Predicate;

public class class_2170 {

    public static final int field_31839 = 2;

    public enum class_5364 { DEDICATED }

    public static Node<class_2168> method_9247(String name) { return new Node<>(name, false); }

    /**
     * Ignores the type; the node takes any word.
     */
    public static Node<class_2168> method_9244(String name, class_2186 type) { return new Node<>(name, true); }

    public static Predicate<class_2168> method_71774(int level) { return source -> source.level() >= level; }
}
