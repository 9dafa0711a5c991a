package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;

/**
 * The dependencies every screen node (BaseNode) takes from the container, resolved once and handed
 * to each node: the navigator and scope lazily, the rest as they are.
 */
public final class Callbacks {
    public final Context context;

    public final SharedPreferences preferences;

    /** The navigator (ResultHolder3), resolved on first use. */
    public final Lazy stateLazy;

    /** The same navigator lazy; DeferredUpdateNode reads this field. */
    public final Lazy navigatorLazy;

    public final Lazy scopeLazy;

    public final ThemeViewModel presenter;

    public final MarkerType registry;

    public final Network2 host;

    public final SubscriptionFilter services;

    public final CoroutineScope3 scope;

    public final AnimationEffect adapter;

    public Callbacks(Context context, SharedPreferences preferences, Lazy stateLazy, Lazy scopeLazy,
            ThemeViewModel presenter, MarkerType registry, Network2 host, SubscriptionFilter services,
            CoroutineScope3 scope, AnimationEffect adapter) {
        this.context = context;
        this.preferences = preferences;
        this.stateLazy = stateLazy;
        this.navigatorLazy = stateLazy;
        this.scopeLazy = scopeLazy;
        this.presenter = presenter;
        this.registry = registry;
        this.host = host;
        this.services = services;
        this.scope = scope;
        this.adapter = adapter;
    }
}
