/*
 * Sets a View's visibility to the given int, such as View.GONE.
 */
package com.google.firebase.analytics.connector.internal;

import android.view.View;

public class _u6dfu6e1u6e8u6e0u6e6 {
    public static void _ۣۡ۟ۢ(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }
}
