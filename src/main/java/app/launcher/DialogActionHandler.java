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
        AppDependencies tipsSettings = this.owner.tipsSettings;
        // The dependencies' first slot is the dialog host (ItemAction shows its dialogs on it too).
        Object apiClient = tipsSettings.apiClient;
        SearchPrefsBuilder launcher = new SearchPrefsBuilder(tipsSettings, 0);
        ((StateStore) apiClient).publishValue(launcher);
        // Publishes the search settings sheet and returns false, so the item is not accepted.
        return false;
    }
}
