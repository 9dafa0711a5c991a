package app.launcher;

/** Whether the first-start setup is running, read when asked (SetupHost.getSetupState). */
public final class SetupState {
    public final boolean inProgress;

    public SetupState(boolean inProgress) {
        this.inProgress = inProgress;
    }
}
