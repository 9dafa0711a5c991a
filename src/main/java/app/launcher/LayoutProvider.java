/*
 * Supplies an object from the Koin root scope of the given layout, with kind choosing the
 * requested type.
 */
package app.launcher;

import dralalio.launcher.ui.RubberBandLayout;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class LayoutProvider implements ForegroundInfoSource {
    public final int kind;
    public final RubberBandLayout layout;

    public LayoutProvider(RubberBandLayout rubberBandLayout, int i) {
        this.kind = i;
        this.layout = rubberBandLayout;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 resolves AnimationEffect, and any other value, such as 1 or -1, resolves
                // CoroutineScope3. Each call looks the instance up again, and nothing is cached
                // here.
                return this.layout.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AnimationEffect.class), null, null);
            default:
                return this.layout.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
        }
    }
}
