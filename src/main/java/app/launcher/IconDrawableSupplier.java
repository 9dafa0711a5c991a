package app.launcher;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * The drawable the icon factory asks for while drawing an icon (LauncherSuspendLambda 26): kind 2,
 * an activity icon source's own icon.
 */
public final class IconDrawableSupplier implements Function0 {
    public final int kind;
    public final Object source;
    public final Context context;

    public IconDrawableSupplier(int kind, Object source, Context context) {
        this.kind = kind;
        this.source = source;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                return ((ActivityIconSource) source).fallback.create(context);
        }
    }
}
