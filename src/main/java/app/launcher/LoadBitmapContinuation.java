package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The icon load of a shortcut-config item, run off the main thread: the activity's own icon
 * (the given block) drawn by the icon factory in the app's icon shape for the item's profile;
 * null when the activity has no icon.
 */
public final class LoadBitmapContinuation implements Function2 {
    public final AppEntry item;
    public final Context context;
    public final Function0 icon;
    public final boolean lowRes;

    public LoadBitmapContinuation(AppEntry item, Context context, Function0 icon, boolean lowRes, Continuation completion) {
        this.item = item;
        this.context = context;
        this.icon = icon;
        this.lowRes = lowRes;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Drawable drawable = (Drawable) icon.invoke();
        if (drawable == null) {
            return null;
        }
        return item.getIconFetcher().getOrCreateHelper().wrapIcon(drawable, item.userInfo.user, false);
    }
}
