package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

/**
 * An activity's icon (LauncherSuspendLambda 26/27): load draws it off the main thread (kind 26),
 * from the current icon pack through the icon factory when a pack is set, else the activity's own
 * icon (fallback) wrapped.
 */
public final class ActivityIconSource {
    public final ComponentName id;
    public final IconStyleSpec style;
    public final IconPackManager loaderProvider;
    public final IconProvider rendererProvider;
    public final Fallback fallback;

    public ActivityIconSource(ComponentName id, IconStyleSpec style, IconPackManager loaderProvider, IconProvider rendererProvider, Fallback fallback) {
        this.id = id;
        this.style = style;
        this.loaderProvider = loaderProvider;
        this.rendererProvider = rendererProvider;
        this.fallback = fallback;
    }

    /** The drawn icon, in continuation-passing form (kind 27 runs it). */
    public final Object load(Context context, Object continuation) {
        return CoroutineLauncher.withContext(Dispatchers.getIO(), new LauncherSuspendLambda(this, context, null, 26), (Continuation) continuation);
    }

    /** An activity's own icon. */
    public interface Fallback {
        Drawable create(Context context);
    }
}
