/*
 * Reads the state holder off an AlphabetScrollController and resolves one theme dimension
 * attribute from a context; also holds a static int that starts at zero.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.TypedArray;
import app.launcher.AlphabetScrollController;

public class _u6dfu6e6u6e6u6e6 {
    public static int _۟ۦۦۦۧ = 0;

    public static Object _ۤ۠۟ۡ(Object holder) {
        return ((AlphabetScrollController) holder).stateHolder;
    }

    public static float _ۣ۟۠ۢ(Object context, int attr) {
        TypedArray array = ((Context) context).obtainStyledAttributes(new int[] {attr});
        // Index 0 because the array holds exactly one attribute; a theme that does not define it
        // yields 0.0.
        float value = array.getDimension(0, 0.0F);
        // Recycling must follow the read; the value is already copied out, so nothing touches the
        // array afterwards.
        array.recycle();
        return value;
    }
}
