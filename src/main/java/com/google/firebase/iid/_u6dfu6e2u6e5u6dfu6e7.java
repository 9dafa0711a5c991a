/*
 * Casts its argument to HomeGestureDependencies and returns its listeners ItemList.
 */
package com.google.firebase.iid;

import app.launcher.ItemList;
import app.launcher.HomeGestureDependencies;

public class _u6dfu6e2u6e5u6dfu6e7 {
    public static ItemList _ۨۤۢۧ(Object obj) {
        return ((HomeGestureDependencies) obj).listeners;
    }
}
