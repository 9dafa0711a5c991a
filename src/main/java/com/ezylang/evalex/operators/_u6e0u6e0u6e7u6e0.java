/*
 * Returns the theme manager of an activity cast to BaseActivity.
 */
package com.ezylang.evalex.operators;

import app.launcher.BaseActivity;

public class _u6e0u6e0u6e7u6e0 {
    public static Object _۟۠ۨۦۦ(Object activity) {
        return ((BaseActivity) activity).getThemeManager();
    }
}
