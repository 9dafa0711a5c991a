package app.launcher;

/**
 * An open Anycons customize sheet (ScreenBuilderLambda branch 0 hands it to its caller): the sheet,
 * the configuration state its previews follow, and the callback that stores a changed configuration
 * and reloads the previews (LambdaDispatcher 0, called with the shown sheet and the new configuration).
 */
public final class AnyconsSession {
    public final ActionDialog dialog;
    public final ResolveState state;
    public final SuspendFunction onConfigChanged;

    public AnyconsSession(ActionDialog dialog, ResolveState state, SuspendFunction onConfigChanged) {
        this.dialog = dialog;
        this.state = state;
        this.onConfigChanged = onConfigChanged;
    }
}
