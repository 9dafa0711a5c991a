/*
 * Routes each accepts call to one of three side effects on the owning FeaturesScreen, using the
 * kind fixed at construction. Every branch returns false, whatever holder is passed in.
 */
package app.launcher;

/**
 * The kind picks the action: 0 shows the pop-ups explanation, 1 starts a feed collect, anything else
 * enables the kernel setting.
 */
public final class DispatchTask implements TipFilter {
    public final int kind;
    public final FeaturesScreen owner;

    public DispatchTask(final FeaturesScreen owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The icon holder is ignored, and the launched job is not awaited, so this returns false at
     * once.
     */
    private static final boolean launchScreenAction(final FeaturesScreen featuresScreen, final IconViewHolder iconViewHolder) {
        final FeaturesScreen screen = featuresScreen;
        // The pop-ups explanation dialog (ProFeaturePromptAction 1) on the dialog host, not awaited.
        final ProUpgradeController proController = screen.gestureSettings;
        proController.dispatcher.launchJob(null, new ProFeaturePromptAction(proController, 1));
        return false;
    }

    private static final boolean launchFeedCollect(final FeaturesScreen featuresScreen, final IconViewHolder iconViewHolder) {
        // The cast throws ClassCastException if markerType holds anything other than a
        // FeedManager.
        final FeedManager feedManager = (FeedManager) featuresScreen.markerType;
        // Starts a SetCollectTask in the feed manager's own coroutine scope rather than the
        // screen's, and does not wait for it.
        CoroutineLauncher.launch(feedManager.owner, null, 0, new SetCollectTask(feedManager, null, 1), 3);
        return false;
    }

    /**
     * Only flips the kernel flag on the settings source, with no coroutine, so the change happens
     * before this returns.
     */
    private static final boolean enableKernel(final FeaturesScreen featuresScreen, IconViewHolder holder) {
        featuresScreen.settingsSource.setHasKernel(true);
        return false;
    }

    @Override
    public final boolean accepts(final IconViewHolder iconViewHolder) {
        // Any kind other than 0 or 1, for example 2 or -1, falls to the default branch.
        switch (kind) {
            case 0:
                return DispatchTask.launchScreenAction(this.owner, iconViewHolder);
            case 1:
                return DispatchTask.launchFeedCollect(this.owner, iconViewHolder);
            default:
                // The helper's result is dropped here, and the branch returns the same false
                // directly.
                DispatchTask.enableKernel(owner, iconViewHolder);
                return false;
        }
    }
}
