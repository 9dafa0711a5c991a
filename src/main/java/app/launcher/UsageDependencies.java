/*
 * Bundles seven collaborators into final fields set once in the constructor, so they travel
 * together as one argument. It does no work itself and checks none of them for null.
 */
package app.launcher;

public final class UsageDependencies {
    public final IconPackLoader host;
    public final ConfigHolder2 settings;
    public final HandlerRef clock;
    public final AppStore usageTracker;
    public final AnimationHost3 animator;
    public final Analytics2 logger;
    public final Callbacks callbacks;

    public UsageDependencies(IconPackLoader host, ConfigHolder2 settings, HandlerRef clock, AppStore usageTracker, AnimationHost3 animator, Analytics2 logger, Callbacks callbacks) {
        this.host = host;
        this.settings = settings;
        this.clock = clock;
        this.usageTracker = usageTracker;
        this.animator = animator;
        this.logger = logger;
        this.callbacks = callbacks;
    }
}
