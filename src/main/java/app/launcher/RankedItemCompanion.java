package app.launcher;

/** RankedItem's companion: builds command texts from other commands. */
public final class RankedItemCompanion {
    private RankedItemCompanion() {
    }

    /**
     * The text of [command] run on the command text [target]: the command's key, then the target
     * after a dot, as SecretCommandHandler rebuilds it from the parameters ("shortcut.a.b" runs
     * the shortcut command on "a.b").
     */
    public static String createAction(String target, RankedItem command) {
        if (command == null) return target; // no such command (SHORTCUT/SHARE unset): the bare target
        return command.owner + "." + target;
    }
}
