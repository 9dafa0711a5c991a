/*
 * Bundles fixed lifecycle, scope, animation and interpolator values behind the TransitionFactory
 * interface. enabled is the only field that can change after construction, and apply ignores its
 * arguments and returns null.
 */
package app.launcher;

public final class RouteConfig implements TransitionFactory {
    public final LifecycleType lifecycle;
    public boolean enabled;
    public final ScopeType scope;
    public final AnimationResource reader;
    public final AnimationResource listener;
    public final InterpolatorSpec writer;
    public final InterpolatorSpec retry;
    public final InterpolatorSpec timeout;
    public final InterpolatorSpec backoff;
    public final InterpolatorSpec fallback;

    /**
     * Every component is left null here, so code that reads these fields must handle null.
     */
    public RouteConfig() {
        this(null, null, null, null,
                null, null, null, null, null);
    }

    /**
     * The parameter order differs from the field order: writer is the fourth argument and listener
     * the fifth.
     */
    public RouteConfig(LifecycleType lifecycle, ScopeType scope, AnimationResource reader,
                InterpolatorSpec writer, AnimationResource listener, InterpolatorSpec retry,
                InterpolatorSpec timeout, InterpolatorSpec backoff, InterpolatorSpec fallback) {
        // enabled always starts false, whichever constructor is used.
        this.enabled = false;
        this.lifecycle = lifecycle;
        this.scope = scope;
        this.reader = reader;
        this.writer = writer;
        this.listener = listener;
        this.retry = retry;
        this.timeout = timeout;
        this.backoff = backoff;
        this.fallback = fallback;
    }

    @Override
    public final TransitionResult apply(TransitionOwner2 source, TransitionParams params, TransitionOwner target) {
        return null;
    }
}
