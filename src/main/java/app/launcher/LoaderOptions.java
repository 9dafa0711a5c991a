/*
 * Holds an image loader's configuration: the application context, request defaults, lazily
 * supplied main coroutine context, memory cache and disk cache, and a component registry. The
 * equality, hashing and text methods cover these six fields plus the fixed
 * AccessibilityActionProvider.INSTANCE_SCROLL_UP value; toString also prints a logger that is
 * always null.
 */
package app.launcher;

import kotlin.Lazy;
import android.content.Context;

public final class LoaderOptions {
    public final coil3.request.ImageRequest.Defaults defaults;
    public final coil3.ComponentRegistry componentRegistry;
    public final Lazy mainCoroutineContextLazy;
    public final Lazy memoryCacheLazy;
    public final Lazy diskCacheLazy;
    public final Context application;
    
    /**
     * References are stored without checks, but hashCode dereferences every field, so each
     * argument must be non-null for hashCode not to throw NullPointerException.
     */
    public LoaderOptions(Context application, coil3.request.ImageRequest.Defaults defaults, final Lazy mainCoroutineContextLazy, final Lazy memoryCacheLazy, Lazy diskCacheLazy, coil3.ComponentRegistry componentRegistry) {
        this.application = application;
        this.defaults = defaults;
        this.mainCoroutineContextLazy = mainCoroutineContextLazy;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.componentRegistry = componentRegistry;
    }

    @Override
    public final boolean equals(final Object other) {
        // Comparing an instance with itself returns true at once, without touching any field.
        if (this != other) {
            if (other instanceof LoaderOptions) {
                final LoaderOptions loaderOptions = (LoaderOptions)other;
                if (Equality.areEqual(this.application, loaderOptions.application) && this.defaults.equals(loaderOptions.defaults) && this.mainCoroutineContextLazy.equals(loaderOptions.mainCoroutineContextLazy) && this.memoryCacheLazy.equals(loaderOptions.memoryCacheLazy) && this.diskCacheLazy.equals(loaderOptions.diskCacheLazy) && AccessibilityActionProvider.INSTANCE_SCROLL_UP.equals(AccessibilityActionProvider.INSTANCE_SCROLL_UP) && this.componentRegistry.equals(loaderOptions.componentRegistry)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes in order with multiplier 31: with hashes a, b, c, d, e, the
        // constant's f and registry g, the value is
        // ((((((a*31+b)*31+c)*31+d)*31+e)*31+f)*31+g)*31. Int overflow wraps silently.
        final int hashCode = this.application.hashCode();
        final int hashCode2 = this.defaults.hashCode();
        final int hashCode3 = this.mainCoroutineContextLazy.hashCode();
        // the trailing factor stands for the always-null logger
        return (this.componentRegistry.hashCode() + ((AccessibilityActionProvider.INSTANCE_SCROLL_UP.hashCode() + ((this.diskCacheLazy.hashCode() + ((this.memoryCacheLazy.hashCode() + ((hashCode3 + ((hashCode2 + (hashCode * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31;
    }

    @Override
    public final String toString() {
        // The text starts with "Options(" and shows the constant under the label
        // eventListenerFactory.
        return "Options(application=" + this.application + ", defaults=" + this.defaults + ", mainCoroutineContextLazy=" + this.mainCoroutineContextLazy + ", memoryCacheLazy=" + this.memoryCacheLazy + ", diskCacheLazy=" + this.diskCacheLazy + ", eventListenerFactory=" + AccessibilityActionProvider.INSTANCE_SCROLL_UP + ", componentRegistry=" + this.componentRegistry + ", logger=" + (Object)null + ')';
    }
}
