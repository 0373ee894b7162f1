// Stand-in for Brigadier's node builder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    private Predicate<S> requirement = s -> true;
    private Command<S> command;

    protected abstract T getThis();

    /**
     * Builds the child only in build(); Brigadier builds it at once, so its later changes are
     * lost.
     */
    public T then(ArgumentBuilder<S, ?> argument) { arguments.add(argument); return getThis(); }

    public T requires(Predicate<S> requirement) { this.requirement = requirement; return getThis(); }

    public T executes(Command<S> command) { this.command = command; return getThis(); }

    protected CommandNode<S> fill(CommandNode<S> node) {
        node.requirement = requirement;
        node.command = command;
        for (ArgumentBuilder<S, ?> a : arguments) {
            CommandNode<S> child = a.build();
            node.children.put(child.name, child);
        }
        return node;
    }

    public abstract CommandNode<S> build();
}
