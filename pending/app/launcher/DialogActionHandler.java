package app.launcher;

/**
 * Forwards preference events from the features screen to its collaborators.
 */
public final class DialogActionHandler implements TipFilter, TimedQueue {

    public final FeaturesScreen owner;

    public DialogActionHandler(FeaturesScreen owner2) {
        this.owner = owner2;
    }

    @Override
    public boolean shouldChange(IconViewHolder preferenceViewHolder, boolean value) {
        ((WallpaperLauncher) this.owner.screenFlags).launchJob(this.owner.environment);
        return true;
    }

    @Override
    public boolean accepts(IconViewHolder view) {
        TipsSettings tipsSettings = this.owner.tipsSettings;
        ApiClient apiClient = tipsSettings.apiClient;
        TipsSetupLauncher launcher = new TipsSetupLauncher(tipsSettings, 0);
        ((MonarchRegistryOps) apiClient).publish(launcher);
        // Publishes a tips setup launcher and returns false, so the item is not accepted.
        return false;
    }
}
