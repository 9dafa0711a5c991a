package app.launcher;

/** What knows whether the first-start setup is running (SetupFlow). */
public interface SetupHost {
    SetupState getSetupState();
}
