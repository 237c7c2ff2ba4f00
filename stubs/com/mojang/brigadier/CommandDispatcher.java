// Stand-in for brigadier's CommandDispatcher, with its LiteralArgumentBuilder, Command, CommandContext and CommandSyntaxException.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, Command<S>> commands = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        commands.put(command.literal, command.command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Command<S> command = commands.get(input);
        if (command == null) throw new CommandSyntaxException("Unknown command: " + input);
        return command.run(new CommandContext<>());
    }

    public static class LiteralArgumentBuilder<S> {
        private final String literal;
        private Command<S> command;

        public LiteralArgumentBuilder(String literal) {
            this.literal = literal;
        }

        public LiteralArgumentBuilder<S> executes(Command<S> command) {
            this.command = command;
            return this;
        }
    }

    public interface Command<S> {
        int run(CommandContext<S> context) throws CommandSyntaxException;
    }

    public static class CommandContext<S> {
    }

    public static class CommandSyntaxException extends Exception {
        public CommandSyntaxException(String message) {
            super(message);
        }
    }
}
