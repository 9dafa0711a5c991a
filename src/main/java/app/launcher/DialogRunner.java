package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * Shows a dialog on a screen host without waiting for its answer: the function fills the
 * DialogBuilder, the host's StateStore shows it.
 */
public final class DialogRunner {
    private DialogRunner() {
    }

    public static void run(StateHost host, Function1 builder) {
        ((StateStore) host).launchJob(null, builder);
    }
}
