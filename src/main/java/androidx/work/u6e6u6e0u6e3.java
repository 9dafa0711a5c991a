/*
 * Casts an untyped argument to BaseActivity and returns its app component.
 */
package androidx.work;

import app.launcher.BaseActivity;

public class u6e6u6e0u6e3 {
    public static Object _ۨۢۧۡ(Object activity) {
        return ((BaseActivity) activity).getAppComponent();
    }
}
