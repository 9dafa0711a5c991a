package app.launcher;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * A sheet entry's icon as the option sheets hand it to DialogHelpers: a suspend (size, context)
 * function that gives the drawable. It is made from a drawable resource (ActionDialog.createItem:
 * the resource, the entry's id and no tint of its own) or from a ThemedIconLoader, which draws the
 * resource in the theme's colours (ThemedIconLoader.createLoadTask).
 */
public class DrawableLoader implements DialogAction {
    public final int resId;
    public final int id;
    public final Object tint;
    public final ThemedIconLoader loader;

    public DrawableLoader(int resId, int id, Object tint) {
        this.resId = resId;
        this.id = id;
        this.tint = tint;
        this.loader = null;
    }

    public DrawableLoader(ThemedIconLoader loader, int resId) {
        this.resId = resId;
        this.id = -1;
        this.tint = null;
        this.loader = loader;
    }

    /** The size argument is not needed: the drawable keeps its own bounds until it is laid out. */
    @Override
    public Object invoke(Object size, Object context, Object continuation) {
        Context ctx = (Context) context;
        if (loader != null) {
            return loader.loadThemedIcon(ctx, resId, (Continuation) continuation);
        }
        return ctx.getDrawable(resId);
    }
}
