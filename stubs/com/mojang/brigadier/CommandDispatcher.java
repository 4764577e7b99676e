// Stand-in for Brigadier's command dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {

    private final Node<S> root = new Node<>("", false);

    public void register(Node<S> node) { root.then(node); }

    public int execute(String line, S source) throws CommandSyntaxException {
        Node<S> node = root;
        Map<String, String> arguments = new HashMap<>();
        for (String word : line.trim().split("\\s+")) {
            // Takes the first child in registration order that fits; Brigadier prefers a matching
            // literal over arguments.
            node = node.children.stream()
                    .filter(child -> child.requirement.test(source) && (child.argument || child.name.equals(word)))
                    .findFirst()
                    .orElseThrow(() -> new CommandSyntaxException("Unknown command at '" + word + "'"));
            if (node.argument) arguments.put(node.name, word);
        }
        if (node.command == null) throw new CommandSyntaxException("Incomplete command: " + line);
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
