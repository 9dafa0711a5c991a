/*
 * Singleton font request for the pro theme font. It has a lazily created serializer and treats all
 * instances as equal.
 */
package dralalio.launcher.themes;

import kotlin.Lazy;
import app.launcher.FontRequest;
import app.launcher.LazyFactory;
import common.SerialArg;

import kotlinx.serialization.KSerializer;

public final class ThemeFont$Pro implements FontRequest {
    public static final ThemeFont$Pro INSTANCE = new ThemeFont$Pro();

    // serializer is created lazily on first access
    public static final Object serializerDelegate = LazyFactory.create(
            2,
            new SerialArg(10));

    /**
     * Reads serializerDelegate through the Lazy interface, so the value is only built on the first
     * call.
     */
    public final KSerializer serializer() {
      return (KSerializer)((Lazy)serializerDelegate).getValue();
    }

    @Override
    public final String toString() {
        return "Pro";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Equality depends only on the type, because the class holds no fields.
        if (!(o instanceof ThemeFont$Pro)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches the type-only equals above.
        return -1777277151;
    }
}
