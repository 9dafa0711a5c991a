package app.launcher;

/**
 * The DI key the first start's view model is handed third (SetupFlow / MainViewModel.dialogState).
 * Nothing reads a member of it, so it has none.
 */
public final class ProfileHolder {
}
