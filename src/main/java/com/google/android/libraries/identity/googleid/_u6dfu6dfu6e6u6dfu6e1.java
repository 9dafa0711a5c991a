/*
 * Returns the ViewTreeObserver of the View passed as Object; a non-View argument throws
 * ClassCastException.
 */
package com.google.android.libraries.identity.googleid;

import android.view.View;
import android.view.ViewTreeObserver;

public class _u6dfu6dfu6e6u6dfu6e1 {
    public static ViewTreeObserver _ۡۢۨۨ(Object view) {
        return ((View) view).getViewTreeObserver();
    }
}
