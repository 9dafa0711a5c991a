/*
 * Returns the field named fourth of a KustomBridgeDependencies, typed as a plain Object for the
 * caller.
 */
package androidx.browser.browseractions;

import app.launcher.KustomBridgeDependencies;

public class _u6dfu6e6u6e4u6dfu6df {
    public static Object _ۣ۟ۡۡۢ(Object info) {
        return ((KustomBridgeDependencies) info).fourth;
    }
}
