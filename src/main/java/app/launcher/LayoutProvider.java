package app.launcher;

import dralalio.launcher.ui.RubberBandLayout;

public final class LayoutProvider implements ForegroundInfoSource {
    public final int kind;
    public final RubberBandLayout layout;

    public LayoutProvider(RubberBandLayout rubberBandLayout, int i) {
        this.kind = i;
        this.layout = rubberBandLayout;
    }

    @Override
    public final Object get() {
        // Kind 0 resolves an AnimationEffect; every other value resolves a CoroutineScope3, so
        // unknown kinds never fail.
        switch (this.kind) {
            case 0:
                return ((Injector) this.layout.getKoin().registry.usageStats).resolve(Reflection.classOf(AnimationEffect.class), null, null);
            default:
                return ((Injector) this.layout.getKoin().registry.usageStats).resolve(Reflection.classOf(CoroutineScope3.class), null, null);
        }
    }
}
