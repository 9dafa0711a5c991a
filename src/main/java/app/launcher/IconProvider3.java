/*
 * Builds a ShortcutIcon from a drawable resource, a color pair resolved for a color resource, and
 * a shape path read from settings by index. invoke makes a fresh copy carrying the same captured
 * arguments, sets the context on it and runs invokeSuspend at once. That method has no suspension
 * point, so it finishes in one pass and returns the icon. A stored path that fails to parse is
 * replaced by a fixed outline.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import kotlin.Unit;

public final class IconProvider3 extends SuspendLambda implements SuspendFunction3 {
    /**
     * Must be set before invokeSuspend runs, because that method loads the drawable and resolves
     * colors through it; invoke sets it on each new copy.
     */
    public Context context;
    public final int $drawableRes;
    public final ConfettiColorResolver $resolver;
    public final int $colorRes;
    public final IconShapeSettings $pathSource;
    public final int $pathIndex;

    public IconProvider3(int drawableRes, ConfettiColorResolver resolver, int colorRes, IconShapeSettings source, int pathIndex, Continuation continuation) {
        super(3, continuation);
        this.$drawableRes = drawableRes;
        this.$resolver = resolver;
        this.$colorRes = colorRes;
        this.$pathSource = source;
        this.$pathIndex = pathIndex;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Path path;
        Context context = this.context;
        CoroutineUtils.checkResult(obj);
        Drawable drawable = context.getDrawable(this.$drawableRes);
        ThemeColorPair pair = this.$resolver.resolve(context, this.$colorRes);
        String data = this.$pathSource.getSettingsDataSource().shapePathFor(this.$pathIndex);
        try {
            // Only a RuntimeException from parsing triggers the fallback; any other throwable
            // propagates to the caller.
            path = Delay.parse(data);
        } catch (RuntimeException e) {
            // Falls back to a rounded square outline when the stored path cannot be parsed.
            path = Delay.parse("M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z");
        }
        return new ShortcutIcon(drawable, pair, 0.0f, path, 4);
    }

    @Override
    public final Object invoke(Object iconTheme, Object context, Object continuation) {
        // A new instance per call keeps the context field from being shared between invocations;
        // the first argument is not read.
        IconProvider3 provider = new IconProvider3(this.$drawableRes, this.$resolver, this.$colorRes, this.$pathSource, this.$pathIndex, (Continuation) continuation);
        provider.context = (Context) context;
        return provider.invokeSuspend(Unit.INSTANCE);
    }
}
