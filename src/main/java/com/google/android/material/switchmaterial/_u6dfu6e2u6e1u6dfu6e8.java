/*
 * Casts its argument to Intent and builds a CloseAppData from it through CloseAppData.fromIntent.
 */
package com.google.android.material.switchmaterial;

import android.content.Intent;

import app.launcher.CloseAppData;

public class _u6dfu6e2u6e1u6dfu6e8 {
    public static CloseAppData _ۢۡۤۥ(Object intent) {
        return CloseAppData.fromIntent((Intent) intent);
    }
}
