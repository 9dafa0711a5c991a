package app.launcher;

/**
 * What MainViewModel hands to each FirstStartDialog it builds, in the dialog's constructor order
 * after the host and the view model: the widget's update payload, the terms, the favorites
 * sheet's arguments, the navigation marker, the app source, the navigator, the dialog presenter,
 * the intro video's data source holder and the session's payload.
 */
public final class StartupConfig {
    public final Payload2 titleRes;
    public final TermsManager subtitleRes;
    public final ListState videoRes;
    public final MarkerType logoRes;
    public final AppsProviderHolder fallbackRes;
    public final ResultHolder3 delayMs;
    public final DialogPresenter durationMs;
    public final LifecycleHolder startDelayMs;
    public final Payload2 onFinished;

    public StartupConfig(Payload2 titleRes, TermsManager subtitleRes, ListState videoRes, MarkerType logoRes,
            AppsProviderHolder fallbackRes, ResultHolder3 delayMs, DialogPresenter durationMs,
            LifecycleHolder startDelayMs, Payload2 onFinished) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.videoRes = videoRes;
        this.logoRes = logoRes;
        this.fallbackRes = fallbackRes;
        this.delayMs = delayMs;
        this.durationMs = durationMs;
        this.startDelayMs = startDelayMs;
        this.onFinished = onFinished;
    }
}
