/*
 * Returns an AlphabetScrollController's owner field as a plain Object.
 */
package androidx.window.layout.adapter.sidecar;

import app.launcher.AlphabetScrollController;

public class _u6e2u6e7u6e6u6e5 {
    public static Object ۥۢۡۢ(Object grid) {
        return ((AlphabetScrollController) grid).owner;
    }
}
