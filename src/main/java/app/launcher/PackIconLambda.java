package app.launcher;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * An icon pack row's icon in the icon chooser (ScreenBuilderLambda 3), called as (size, context,
 * continuation); kind 5 loads the pack's icon by its key (an installed pack's package or an
 * Anycons key) through the icon loader.
 */
public final class PackIconLambda implements DialogAction {
    public final IconPackLoader loader;
    public final CallFrame pack;
    public final int kind;

    public PackIconLambda(IconPackLoader loader, CallFrame pack, Continuation completion, int kind) {
        this.loader = loader;
        this.pack = pack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object size, Object context, Object continuation) {
        switch (kind) {
            case 5:
                return loader.getPackLoader().loadIcon((Context) context, pack.packageName, (Continuation) continuation);
            default:
                throw new IllegalArgumentException("PackIconLambda kind " + kind);
        }
    }
}
