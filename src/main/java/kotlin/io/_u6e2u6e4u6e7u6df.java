/*
 * Selects the character range from start to stop in an EditText. Also supplies the fixed guard
 * value -1.
 */
package kotlin.io;

import android.widget.EditText;

public class _u6e2u6e4u6e7u6df {
    public static void _ۣۢ۠ۡ(Object editText, int start, int stop) {
        ((EditText) editText).setSelection(start, stop);
    }

    /**
     * Guard value: insetsHandler read only when < 0.
     */
    public static int _ۤۧۨۡ() {
        return -1;
    }
}
