package app.launcher;

import kotlin.jvm.functions.Function1;

/** Maps an item to the text a joined list shows for it; kind 5 gives a feature's preference key. */
public final class MappingFunction implements Function1<Object, Object> {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            default:
                return ((PreferenceFlagTracker) item).preferenceKey;
        }
    }
}
