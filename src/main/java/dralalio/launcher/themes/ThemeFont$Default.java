/*
 * Singleton font request for the default theme font, with a lazily created serializer and value
 * equality for all instances of the class.
 */
package dralalio.launcher.themes;

import kotlin.Lazy;
import app.launcher.FontRequest;
import app.launcher.LazyFactory;
import common.SerialArg;

import kotlinx.serialization.KSerializer;

public final class ThemeFont$Default implements FontRequest {
    public static final ThemeFont$Default INSTANCE = new ThemeFont$Default();

    // serializer is created lazily on first access
    public static final Object serializerDelegate = LazyFactory.create(
            2,
            new SerialArg(9));

    /**
     * Reads serializerDelegate through the Lazy interface, so the value is only built on the first
     * call.
     */
    public final KSerializer serializer() {
      return (KSerializer)((Lazy)serializerDelegate).getValue();
    }

    @Override
    public final String toString() {
        return "Default";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Any instance of this class counts as equal, since the class has no state.
        if (!(o instanceof ThemeFont$Default)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals for every instance.
        return 902541493;
    }
}
