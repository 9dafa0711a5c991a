/*
 * Casts its argument to Picture and ends its current recording.
 */
package com.google.common.base;

import android.graphics.Picture;

public class _u6dfu6e5u6e8u6e7u6e1 {
    public static void _ۣ۟۠ۦۨ(Object picture) {
        ((Picture) picture).endRecording();
    }
}
