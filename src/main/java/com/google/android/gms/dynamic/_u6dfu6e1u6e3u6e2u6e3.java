/*
 * Returns a WidgetHostManager's hostReferences list itself, so changes reach the manager.
 */
package com.google.android.gms.dynamic;

import app.launcher.WidgetHostManager;

import java.util.ArrayList;

public class _u6dfu6e1u6e3u6e2u6e3 {
    public static ArrayList _۠ۦۡۥ(Object obj) {
        return ((WidgetHostManager) obj).hostReferences;
    }
}
