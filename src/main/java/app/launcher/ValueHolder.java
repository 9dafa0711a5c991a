package app.launcher;

public final class ValueHolder {
    public final LauncherPayload viewModel;

    public ValueHolder(LauncherPayload viewModel) {
        this.viewModel = viewModel;
    }

    /** The held value (the view model this holder was given). */
    public static Object getValue(ValueHolder holder) {
        return holder.viewModel;
    }
}
