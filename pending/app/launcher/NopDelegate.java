/*
 * Subclasses androidx.room.RoomOpenDelegate only to forward its three constructor arguments to the
 * superclass; each of its seven final overrides throws IllegalStateException, so any callback that
 * reaches an instance fails at once without touching the SqlConnection.
 */
package app.launcher;

/**
 * Placeholder delegate. Every lifecycle callback throws IllegalStateException, so it must never
 * receive callbacks.
 */
public final class NopDelegate extends androidx.room.RoomOpenDelegate {
    /**
     * Hands name, module and appId unchanged to the superclass; constructing is the only thing
     * this class does that does not throw.
     */
    public NopDelegate(String name, int module, String appId) {
        super(name, module, appId);
    }

    @Override
    public final void onCreateState(SqlConnection inst) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onStop() {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onStart(SqlConnection inst) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final androidx.room.RoomOpenDelegate.ValidationResult onSaveState(SqlConnection inst) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * The argument-free callbacks throw too.
     */
    @Override
    public final void onDestroy() {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onResume(SqlConnection inst) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onPause(SqlConnection inst) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
