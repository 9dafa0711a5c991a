/*
 * Tells an AdaptiveIconShapeManager to update its icon shape, passing the boolean through.
 */
package okhttp3.internal.http2;

import app.launcher.AdaptiveIconShapeManager;

public class _u6e2u6e6u6e3u6df {
    public static void _ۣ۟ۡ۟ۤ(Object collector, boolean value) {
        ((AdaptiveIconShapeManager) collector).updateIconShape(value);
    }
}
