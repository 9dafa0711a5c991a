/*
 * Resolves one of several values for a WallpaperCollectionActivity, chosen by the kind fixed at
 * construction. Kind 0 resets the loading view, collapses the expanded wallpaper, launches a
 * WallpaperCollectionJob in the activity's coroutine scope and returns Unit. Kinds 1 to 3 fetch
 * ApiClient, WallpaperRepository and ErrorReporter from the activity's Koin scope.
 */
package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ServiceResolver implements Provider {
    public final int kind;
    public final WallpaperCollectionActivity activity;

    public ServiceResolver(WallpaperCollectionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object resolve() {
        switch (kind) {
            case 0: {
                WallpaperCollectionActivity activity = this.activity;
                // loadingView must be set before kind 0 resolves, because reset is called on it
                // directly and a null value throws before the collapse or launch runs.
                JobHandle jobHandle = activity.loadingView;
                (jobHandle != null ? jobHandle : null).reset();
                activity.collapseExpandedWallpaper();
                CoroutineBuilders.launch(
                        ErrorLogger.coroutineScope(activity),
                        null,
                        0,
                        new WallpaperCollectionJob(activity, null, 1),
                        3
                );
                return Unit.INSTANCE;
            }
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(WallpaperRepository.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
            default:
                // Any kind other than 0 to 3, including negative values, resolves an
                // AnalyticsLogger.
                return AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null);
        }
    }
}
