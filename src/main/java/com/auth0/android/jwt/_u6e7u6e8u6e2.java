/*
 * Resolves a dimension resource id to whole pixels through the given Context's Resources.
 */
package com.auth0.android.jwt;

import android.content.Context;

public class _u6e7u6e8u6e2 {
    public static int _ۡۥۤۨ(Object context, int id) {
        return ((Context) context).getResources().getDimensionPixelSize(id);
    }
}
