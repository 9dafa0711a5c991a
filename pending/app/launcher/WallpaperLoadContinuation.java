/*
 * Continuation frame for the activity's fetchManifest suspending call. On resume it stores the
 * incoming value, marks the label and calls fetchManifest again with itself as the continuation.
 * The suspension marker is passed back unchanged; any other outcome is wrapped in a Result.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

public final class WallpaperLoadContinuation extends Continuation2 {
    public Object pendingValue;
    public final WallpaperCollectionActivity activity;
    public CoroutineValue coroutineValue;
    public int label;

    public WallpaperLoadContinuation(WallpaperCollectionActivity wallpaperCollectionActivity, Continuation2 continuation2) {
        super(continuation2);
        this.activity = wallpaperCollectionActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        // Sets the sign bit of label before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        WallpaperCollectionActivity.Companion companion = WallpaperCollectionActivity.Companion;
        Object outcome = this.activity.fetchManifest(this);
        // Returning the marker as-is lets the caller suspend too; wrapping it in a Result would
        // hide the suspension.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
