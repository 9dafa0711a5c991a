package app.launcher;

/**
 * Told by ConfigProvider, which keeps it in its listeners list, each time the licence (Pro) state
 * changes; status is the new state.
 */
public interface AppDrawerListener {
    void onSettingsChanged(ProStatus status);
}
