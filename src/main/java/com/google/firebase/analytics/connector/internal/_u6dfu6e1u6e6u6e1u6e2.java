/*
 * Casts its first argument to ItemList and removes the given item from it.
 */
package com.google.firebase.analytics.connector.internal;

import app.launcher.ItemList;

public class _u6dfu6e1u6e6u6e1u6e2 {
    public static void _ۤ۟ۡۢ(Object list, Object item) {
        ((ItemList) list).remove(item);
    }
}
