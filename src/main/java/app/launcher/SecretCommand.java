package app.launcher;

import java.util.List;

/**
 * A parsed secret command: its type ({@link RankedItem}, the command list; its key is what the
 * user types after the slash) and the parameters that followed it, each after a dot. "a.b.c"
 * is command "a" with parameters "b" and "c", as the confirmation dialog shows it ("/a.b.c").
 */
public final class SecretCommand {
    public static final SecretCommandCompanion Companion = new SecretCommandCompanion();

    public final RankedItem command;
    public final List<String> args;

    public SecretCommand(RankedItem command, List<String> args) {
        this.command = command;
        this.args = args;
    }

    /** The command type (SecretCommandHandler reads it as {@code type}). */
    public final RankedItem getType() {
        return command;
    }

    /** The parameters (SecretCommandHandler reads them as {@code parameters}). */
    public final List<String> getParameters() {
        return args;
    }

    /** Null when the text names no known command. */
    public static SecretCommand parse(String text, AccountService accounts) {
        return SecretCommandCompanion.findSecret(text, accounts);
    }

    @Override
    public String toString() {
        return "SecretCommand(command=" + command + ", args=" + args + ")";
    }
}
