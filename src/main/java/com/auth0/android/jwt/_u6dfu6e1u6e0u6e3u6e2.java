/*
 * Keeps a zero-initialised static int and returns the Configuration of a passed Resources object.
 */
package com.auth0.android.jwt;

import android.content.res.Configuration;
import android.content.res.Resources;

public class _u6dfu6e1u6e0u6e3u6e2 {
    public static int _ۧ۟۠۠ = 0;

    public static Configuration ۥۣۡۤ(Object resources) {
        return ((Resources) resources).getConfiguration();
    }
}
