// Stand-in for brigadier's CommandDispatcher and the types it uses.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> commands = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        commands.put(command.literal, command);
    }

    /**
     * The whole input must equal a registered literal, with no argument parsing as in brigadier;
     * an unknown or forbidden command throws.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> command = commands.get(input);
        if (command == null || !command.requirement.test(source)) throw new CommandSyntaxException();
        return command.command.run(new CommandContext<>());
    }

    public static class LiteralArgumentBuilder<S> {
        private final String literal;
        private Command<S> command;
        private Predicate<S> requirement = source -> true;

        public LiteralArgumentBuilder(String literal) {
            this.literal = literal;
        }

        public LiteralArgumentBuilder<S> executes(Command<S> command) {
            this.command = command;
            return this;
        }

        public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
            this.requirement = requirement;
            return this;
        }
    }

    public interface Command<S> {
        int run(CommandContext<S> context) throws CommandSyntaxException;
    }

    public static class CommandContext<S> {
    }

    public static class CommandSyntaxException extends Exception {
    }
}
