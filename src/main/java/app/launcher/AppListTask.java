package app.launcher;

/**
 * An app list request: its config says where the apps come from and how the list is built
 * (ThicknessOperation kind 9 builds the list from it for each new set of apps).
 */
public final class AppListTask {
    public final Object config;

    public AppListTask(AppListConfig config) {
        this.config = config;
    }
}
