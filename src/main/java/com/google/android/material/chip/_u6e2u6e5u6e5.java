/*
 * Casts its argument to InsetsChangeListener and invokes onInsetsChanged.
 */
package com.google.android.material.chip;

import core.InsetsChangeListener;

public class _u6e2u6e5u6e5 {
    public static void _ۧۧۡۨ(Object listener) {
        ((InsetsChangeListener) listener).onInsetsChanged();
    }
}
