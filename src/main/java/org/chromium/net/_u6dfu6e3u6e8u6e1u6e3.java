/*
 * Casts its argument to EditText and selects all of its text; also returns the constant -1.
 */
package org.chromium.net;

import android.widget.EditText;

public class _u6dfu6e3u6e8u6e1u6e3 {
    public static void _۠ۦۦۤ(Object editText) {
        ((EditText) editText).selectAll();
    }

    /**
     * Guard value: setContentView only when <= 0.
     */
    public static int _۟ۨۤۧ() {
        return -1;
    }
}
