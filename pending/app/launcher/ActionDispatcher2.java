package app.launcher;

/**
 * ThicknessOperation (the one-argument callback picked by kind) under the name most of its
 * callers build it by: kind 2 the add-item dialog, 3 the no-favorites dialog, 7/8 the voting tips,
 * 10 the hide-apps prompt, 14 the deep-search hint, 21 the toggle, 22 the backup share sheet,
 * 24 the recents-gesture notice, 25 the most-used tutorial, 29 a constant.
 */
public final class ActionDispatcher2 extends ThicknessOperation {
    public ActionDispatcher2(int kind, Object payload) {
        super(kind, payload);
    }
}
