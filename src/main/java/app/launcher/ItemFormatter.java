package app.launcher;

import kotlin.jvm.functions.Function1;

/** Formats rows for joinToString by kind; 20 writes a usage report row: package name and usage. */
public final class ItemFormatter implements Function1 {
    public final int kind;

    public ItemFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            default:
                AppItem app = (AppItem) item;
                return app.key.packageName + ": " + app.usage;
        }
    }
}
