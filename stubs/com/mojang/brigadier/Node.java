// Stand-in for Brigadier's command node, which is its own builder.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class Node<S> {

    public interface Command<S> { int run(CommandContext<S> context) throws CommandSyntaxException; }

    final String name;
    /**
     * Argument nodes take any single word as a string; Brigadier parses each by its type.
     */
    final boolean argument;
    final List<Node<S>> children = new ArrayList<>();
    Predicate<S> requirement = source -> true;
    Command<S> command;

    public Node(String name, boolean argument) { this.name = name; this.argument = argument; }

    public Node<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }

    public Node<S> then(Node<S> child) { children.add(child); return this; }

    public Node<S> executes(Command<S> command) { this.command = command; return this; }
}
