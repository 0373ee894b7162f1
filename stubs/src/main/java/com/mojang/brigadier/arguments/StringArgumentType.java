// Stand-in for Brigadier's string argument (word form: letters, digits and _-.+).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
    public static StringArgumentType word() { return new StringArgumentType(); }

    public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }

    @Override
    public String parse(String token) throws CommandSyntaxException {
        // Rejects the whole token; Brigadier stops the word at that character.
        if (!token.matches("[0-9A-Za-z_\\-.+]+")) throw new CommandSyntaxException("Invalid word: " + token);
        return token;
    }
}
