package app.launcher;

/**
 * The value Messages.kt keeps as DEFAULT_ACTION (ActionGroup(5)): its kind is all its one caller
 * gives it, and nothing reads it back.
 */
public final class ActionGroup {
    public final int kind;

    public ActionGroup(int kind) {
        this.kind = kind;
    }
}
