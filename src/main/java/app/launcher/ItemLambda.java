package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The click listener an IconResolver hands its launches to (resolver, view, item, options). Kind 1
 * is LaunchAction's: a LaunchAction launches itself (it overrides IconResolver.launch, which is
 * what calls the listener), so its listener has nothing left to run.
 */
public final class ItemLambda implements Function4 {
    public final int kind;

    public ItemLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object resolver, Object view, Object item, Object options) {
        switch (this.kind) {
            case 1:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown item listener kind " + this.kind);
        }
    }
}
