/*
 * Two-argument suspend lambda whose kind in usageStats picks one of two jobs: kind 0 copies a
 * cache entry's directory to a target file, and any other kind builds a profile badge drawable
 * from theme colors. invoke always goes through create, which copies the captured receiver,
 * dispatcher and notifier into a fresh instance, and then runs that instance with Unit. Instances
 * with a view set hand off to ButtonActionContinuation instead.
 */
package app.launcher;

import kotlin.jdk7.AutoCloseableKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import android.graphics.drawable.Drawable;

import java.io.File;
import kotlin.Unit;

public final class IconLoadContinuation extends SuspendLambda implements SuspendFunction {
    /**
     * Selects the job; create turns any value other than 0 into 1.
     */
    public final int usageStats;
    public final Object receiver;
    public final Object dispatcher;
    /**
     * For kind 0 this is the overwrite flag of the copy; for other kinds it is passed on to
     * createProfileBadge.
     */
    public final boolean notifier;

    public IconLoadContinuation(Object obj, Object obj2, boolean z, Continuation continuation, int i) {
        super(2, continuation);
        this.usageStats = i;
        this.receiver = obj;
        this.dispatcher = obj2;
        this.notifier = z;
    }

    /** The events adapter's button action (WeatherCardActions 0): set only by the View-taking constructor. */
    public Object view;

    /** That button action, run as ButtonActionContinuation of the same kind (create hands it out). */
    public IconLoadContinuation(Object adapter, Object action, android.view.View view, Continuation continuation, int i) {
        this(adapter, action, false, continuation, i);
        this.view = view;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (usageStats) {
            case 0:
                CoroutineUtils.throwOnFailure(obj);
                DiskCacheHandle handle = ((CacheRef) receiver).cache;
                File file = (File) dispatcher;
                boolean z = notifier;
                Result result;
                try {
                    // Copies with an 8192-byte buffer; when notifier is false, an existing target
                    // file makes the copy fail.
                    kotlin.io.FilesKt.copyTo(handle.getDirectory().toFile(), file, z, 8192);
                    result = new Result(file);
                } catch (Throwable th) {
                    // On failure the handle is still closed, with any close error attached to the
                    // original error, which is then rethrown; on success the handle is closed just
                    // before returning.
                    try {
                        throw th;
                    } finally {
                        AutoCloseableKt.closeFinally(handle, th);
                    }
                }
                AutoCloseableKt.closeFinally(handle, null);
                return result;
            default:
                CoroutineUtils.throwOnFailure(obj);
                return BitmapUtils.createProfileBadge(((ThemedIconLoader) receiver).themeColors, (Drawable) dispatcher, null, notifier, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (view != null) {
            return ((ButtonActionContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
        int i = usageStats;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches run the same way; the kind only matters inside create and invokeSuspend.
        switch (i) {
            case 0:
                return ((IconLoadContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((IconLoadContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        if (view != null) {
            return new ButtonActionContinuation(receiver, dispatcher, view, continuation, usageStats);
        }
        switch (usageStats) {
            case 0:
                return new IconLoadContinuation((CacheRef) receiver, (File) dispatcher, notifier, continuation, 0);
            default:
                return new IconLoadContinuation((ThemedIconLoader) receiver, (Drawable) dispatcher, notifier, continuation, 1);
        }
    }
}
