package app.launcher;

import kotlin.jvm.functions.Function0;

/** Builds a serializer on first use of the lazy it initializes; kind picks which (5: TakeoutRequestError's enum serializer). */
public final class ArraySerializer implements Function0 {
    public final int kind;

    public ArraySerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 5:
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(
                        "dralalio.launcher.backend.takeout.model.TakeoutRequestError", TakeoutRequestError.values());
            default:
                throw new IllegalArgumentException("ArraySerializer kind " + kind);
        }
    }
}
