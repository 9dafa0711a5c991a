package app.launcher;

/**
 * Holds two values of potentially different type.
 */
public final class ValuePair2 {
    public final LauncherPayload first;
    public final ShortcutIconFactory second;

    public ValuePair2(LauncherPayload first, ShortcutIconFactory second) {
        this.first = first;
        this.second = second;
    }
}
