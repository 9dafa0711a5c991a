/*
 * Reads the BuildVersions.atLeastR flag and resolves a color resource.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.launcher.BuildVersions;

public class _u6dfu6e0u6e7u6e4u6e3 {
    public static boolean _۟ۡۧ۟ۤ() {
        return BuildVersions.atLeastR;
    }

    /**
     * ContextCompat applies the context's theme where the platform supports it.
     */
    public static int ۥۣۧ۠(Object context, int id) {
        return ContextCompat.getColor((Context) context, id);
    }
}
