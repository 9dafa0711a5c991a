/*
 * Wallpaper data backed by a Drawable, compared and hashed by that drawable alone, with a lazily
 * built flow and a load step that runs off the calling thread.
 */
package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.graphics.drawable.Drawable;

public final class DrawableWallpaperData implements WallpaperData {
    public final Drawable drawable;
    public final Lazy wallpaperFlow;

    public DrawableWallpaperData(Drawable drawable) {
        this.drawable = drawable;
        SwitchProvider transformer = new SwitchProvider(16, this);
        // LazyKt.lazy runs the transformer only on first access of wallpaperFlow, not at
        // construction.
        this.wallpaperFlow = LazyKt.lazy(transformer);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DrawableWallpaperData)) return false;
        DrawableWallpaperData drawableWallpaperData = (DrawableWallpaperData) o;
        // Two instances holding the same drawable are equal, whatever their wallpaperFlow.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.drawable, drawableWallpaperData.drawable)) return false;
        return true;
    }

    public final int hashCode() {
        return this.drawable.hashCode();
    }

    public final String toString() {
        return "DrawableWallpaperData(drawable=" + this.drawable + ")";
    }

    @Override // app.launcher.WallpaperData
    public final Object load(SuspendCallback continuation) {
        BackgroundScheduler scheduler = SchedulerHolder.scheduler;
        // Switches to the background dispatcher, runs the SuspendTask there and suspends the
        // caller until it finishes, returning its result through withContext.
        return CoroutineLauncher.withContext(DispatcherHolder.background, new SuspendTask(this, null, 20), continuation);
    }
}
