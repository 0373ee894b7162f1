// Stand-in for Brigadier's dispatcher: splits the input on spaces and walks the command tree.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        // Replaces a same-named node; Brigadier merges their children instead.
        root.children.put(node.name, node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> args = new HashMap<>();
        CommandNode<S> node = root;
        for (String token : input.trim().split(" +")) {
            CommandNode<S> next = null;
            // The first permitted match wins, and an argument child takes any token, throwing on a
            // bad parse; Brigadier tries all candidates and keeps the best.
            for (CommandNode<S> child : node.children.values()) {
                if (!child.requirement.test(source)) continue;
                if (child.type == null && child.name.equals(token)) next = child;
                else if (child.type != null) { args.put(child.name, child.type.parse(token)); next = child; }
                if (next != null) break;
            }
            if (next == null) throw new CommandSyntaxException("Unknown or incomplete command at '" + token + "'" + expected(node, source, args));
            node = next;
        }
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command" + expected(node, source, args));
        return node.command.run(new CommandContext<>(source, args));
    }

    /** What may follow at this node: literal names and the suggestions of argument nodes. */
    private String expected(CommandNode<S> node, S source, Map<String, Object> args) throws CommandSyntaxException {
        List<String> options = new ArrayList<>();
        for (CommandNode<S> child : node.children.values()) {
            if (!child.requirement.test(source)) continue;
            if (child.suggestions != null) options.addAll(child.suggestions.getSuggestions(new CommandContext<>(source, args), new SuggestionsBuilder()).join().getList());
            else options.add(child.type == null ? child.name : "<" + child.name + ">");
        }
        return options.isEmpty() ? "" : "; expected: " + String.join(", ", options);
    }
}
