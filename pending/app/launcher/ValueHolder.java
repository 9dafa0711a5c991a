package app.launcher;

public final class ValueHolder {
    public final LauncherPayload viewModel;

    public ValueHolder(LauncherPayload viewModel) {
        this.viewModel = viewModel;
    }
}
