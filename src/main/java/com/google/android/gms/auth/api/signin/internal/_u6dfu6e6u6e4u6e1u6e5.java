/*
 * Returns the larger of two ints, for example 3 for (3, -2).
 */
package com.google.android.gms.auth.api.signin.internal;

public class _u6dfu6e6u6e4u6e1u6e5 {
    public static int _۟ۢۨۧۨ(int a, int b) {
        return Math.max(a, b);
    }
}
