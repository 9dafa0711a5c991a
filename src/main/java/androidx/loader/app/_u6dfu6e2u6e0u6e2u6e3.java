/*
 * Maps a Java class to its Kotlin KClass, asks a FavoritesPaddingController for its resolved top
 * padding, and supplies a fixed guard value.
 */
package androidx.loader.app;

import app.launcher.FavoritesPaddingController;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class _u6dfu6e2u6e0u6e2u6e3 {
    public static KClass _ۤۧ۟۟(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static float _۠۟ۨۧ(Object layout) {
        return ((FavoritesPaddingController) layout).resolveTopPadding();
    }

    /**
     * Guard value: guideline read only when < 0.
     */
    public static int _۠ۦۢۦ() {
        return -1;
    }
}
