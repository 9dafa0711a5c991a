package app.launcher;

import kotlin.Lazy;

/**
 * The "optimise the app list" prompt's owner (ServiceFactory3 kind 23 builds it for the
 * DialogState2 key): ThicknessOperation 10 builds the prompt over it, its cancel button
 * (ActionHandler2 1) and its positive answer (ViewActionHandler 4) mark the prompt done in the
 * onboarding bits of {@link #manager} (flag 8), and the positive answer opens the hidden-apps
 * screen through {@link #dispatch} on the navigator the lazy resolves.
 */
public final class DialogState2 {
    public final MarkerType markerType;
    public final StateStore prefStore;
    public final FactoryPair factories;
    /** The onboarding state (Throttler), read as OnboardingManager. */
    public final IconLayoutManager manager;
    public final EventBus eventBus;
    /** The screen navigator (ResultHolder3), resolved on first use. */
    public final Lazy navigator;
    public final Analytics2 analytics;
    public final DatabaseHolder database;

    public DialogState2(MarkerType markerType, StateStore prefStore, FactoryPair factories,
            IconLayoutManager manager, EventBus eventBus, Lazy navigator, Analytics2 analytics,
            DatabaseHolder database) {
        this.markerType = markerType;
        this.prefStore = prefStore;
        this.factories = factories;
        this.manager = manager;
        this.eventBus = eventBus;
        this.navigator = navigator;
        this.analytics = analytics;
        this.database = database;
    }

    /** Opens the screen on the navigator. */
    public final void dispatch(BaseNode screen) {
        ((ResultHolder3) this.navigator.getValue()).navigateTo(screen);
    }
}
