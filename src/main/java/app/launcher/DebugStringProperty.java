/*
 * Kotlin property reference for the debugString property on MediaController, declared on
 * DimensionUtils, whose get calls DimensionUtils.getDebugString.
 */
package app.launcher;

import android.media.session.MediaController;

public final class DebugStringProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final DebugStringProperty DEBUG_STRING = new DebugStringProperty(DimensionUtils.class, "debugString", "getDebugString(Landroid/media/session/MediaController;)Ljava/lang/String;", 1);

    public DebugStringProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object receiver) {
        // The receiver must be a MediaController, or the cast throws.
        return DimensionUtils.getDebugString((MediaController) receiver);
    }
}
