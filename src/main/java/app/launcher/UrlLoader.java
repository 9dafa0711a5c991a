/*
 * Coil fetcher factory that serves only http and https URIs. It returns null for any other scheme
 * so another factory can handle them. It keeps two lazily built factories and a connectivity
 * checker that is created on first use from the request's Context and then cached. create passes
 * the URL, options, both stored lazies and a per-call lazy built from the ImageLoader to a
 * NetworkFetcher.
 */
package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;

public final class UrlLoader implements coil3.fetch.Fetcher.Factory {
    /** Marks the connectivity checker as not built yet. */
    private static final Object UNSET = new Object();
    public final Lazy primaryFactory;
    public final Lazy secondaryFactory;
    public final JobHandle state;

    public UrlLoader(final Provider primaryFactory, Provider delegate, final int n) {
        // When bit 0x2 of n is set, the given delegate is replaced by a LazyFactory2.
        if ((n & 0x2) != 0x0) {
            delegate = new LazyFactory2(6);
        }
        final kotlin.jvm.functions.Function1<Context, coil3.network.ConnectivityChecker> instance = coil3.network.ConnectivityCheckerKt::ConnectivityChecker;
        this.primaryFactory = LazyKt.lazy(primaryFactory);
        this.secondaryFactory = LazyKt.lazy(delegate);
        // The JobHandle holds the checker builder in target, with UNSET in state until the first
        // create.
        final JobHandle jobHandle = new JobHandle(21, false);
        jobHandle.target = instance;
        jobHandle.state = UNSET;
        this.state = jobHandle;
    }

    @Override
    public final coil3.fetch.Fetcher create(final Object o, final coil3.request.Options fetchContext, final coil3.ImageLoader intSuspendCaller) {
        final coil3.Uri request = (coil3.Uri)o;
        if (!"http".equals(request.getScheme()) && !"https".equals(request.getScheme())) {
            return null;
        }
        final String url = request.toString();
        final Lazy primaryFactory = this.primaryFactory;
        // This lazy wraps the ImageLoader passed to create, so it is built anew for each fetch.
        final SwitchProvider switchProvider = new SwitchProvider(27, intSuspendCaller);
        final Lazy secondaryFactory = LazyKt.lazy(switchProvider);
        final Lazy secondaryFactory2 = this.secondaryFactory;
        final JobHandle state = this.state;
        final Context context = fetchContext.getContext();
        Object value = state.state;
        final Object analytics = UNSET;
        if (value == analytics) {
            // Double-checked locking: once built, the unlocked read skips the lock, and the second
            // read inside the lock stops two threads from both building the checker.
            synchronized (state) {
                value = state.state;
                if (value == analytics) {
                    value = (state.state = ((kotlin.jvm.functions.Function1) state.target).invoke(context));
                    // Clearing target after the single build drops the builder function, and only
                    // the cached checker remains.
                    state.target = null;
                }
            }
        }
        return new coil3.network.NetworkFetcher(url, fetchContext, primaryFactory, secondaryFactory, secondaryFactory2, (coil3.network.ConnectivityChecker) value);
    }
}
