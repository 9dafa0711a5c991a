/*
 * Returns the listeners ItemList of a TermsManager given as an untyped Object.
 */
package com.google.android.gms.dynamite.descriptors.com.google.android.gms.cronet.dynamite;

import app.launcher.ItemList;
import app.launcher.TermsManager;

public class _u6e7u6e6u6e6u6e7 {
    public static ItemList _۟۠ۥۤ۟(Object obj) {
        return ((TermsManager) obj).listeners;
    }
}
