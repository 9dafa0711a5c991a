package app.launcher;

/** The companion object of ReceiverIconSource; nothing is called on it. */
public final class ReceiverCompanion {

    public ReceiverCompanion() {
    }
}
