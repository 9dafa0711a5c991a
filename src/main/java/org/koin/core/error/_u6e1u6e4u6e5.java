/*
 * Casts an Object to WindowInsetsCompat and returns its insets for the given type mask.
 */
package org.koin.core.error;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class _u6e1u6e4u6e5 {
    public static Insets _ۢ۠ۨۦ(Object insets, int typeMask) {
        return ((WindowInsetsCompat) insets).getInsets(typeMask);
    }
}
