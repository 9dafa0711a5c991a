/*
 * Returns the untyped second field of the given dependencies object.
 */
package kotlin.io.path;

import app.launcher.KustomBridgeDependencies;

public class _u6dfu6e3u6e8u6e7u6e0 {
    public static Object _ۣۢۡۨ(Object info) {
        return ((KustomBridgeDependencies) info).second;
    }
}
