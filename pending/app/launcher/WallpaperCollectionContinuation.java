/*
 * Holds the state of one suspended call to WallpaperCollectionActivity.loadCollections: the
 * activity, the list of collections, a caught connection exception and other values kept across a
 * suspension.
 */
package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.util.exception.ServerConnectionException;

import java.util.List;

public final class WallpaperCollectionContinuation extends Continuation2 {
    public Object result;
    public Object usageStats;
    public ErrorWrapper dispatcher;
    public Object notifier;
    public int label;
    public List collections;
    public ServerConnectionException connectionException;
    public final WallpaperCollectionActivity activity;

    public WallpaperCollectionContinuation(WallpaperCollectionActivity activity, Continuation2 continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the incoming result, sets the sign bit of label and leaves its lower bits
        // unchanged, then re-enters loadCollections with this same object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return WallpaperCollectionActivity.loadCollections(activity, this);
    }
}
