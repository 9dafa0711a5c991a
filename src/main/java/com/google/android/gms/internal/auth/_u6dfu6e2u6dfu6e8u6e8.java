/*
 * Returns the LayoutInflater of an Activity passed as an untyped Object.
 */
package com.google.android.gms.internal.auth;

import android.app.Activity;
import android.view.LayoutInflater;

public class _u6dfu6e2u6dfu6e8u6e8 {
    public static LayoutInflater _ۣۤۢۢ(Object activity) {
        return ((Activity) activity).getLayoutInflater();
    }
}
