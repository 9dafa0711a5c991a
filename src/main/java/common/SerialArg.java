package common;

import java.lang.annotation.Annotation;

import dralalio.launcher.themes.ThemeFont$Default;
import dralalio.launcher.themes.ThemeFont$Pro;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds, on first use, the serializer of one of the theme font singletons; kind picks which:
 * 9 the default font ("default"), 10 the Pro font ("neo"), under the serial names
 * ThemeFont's sealed serializer uses.
 */
public final class SerialArg implements Function0 {
    public final int kind;

    public SerialArg(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 9:
                return new ObjectSerializer("default", ThemeFont$Default.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectSerializer("neo", ThemeFont$Pro.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalArgumentException("Unknown theme font serializer " + kind);
        }
    }
}
