/*
 * Sets a ResultHolder3's loading flag, reads a dimension resource as whole pixels, and supplies
 * PageType.ALL.
 */
package kotlin.io;

import android.content.Context;
import app.launcher.PageType;
import app.launcher.ResultHolder3;

public class _u6dfu6e5u6e3u6e0u6e6 {
    public static void _ۣۥۣۦ(Object navigator, boolean value) {
        ((ResultHolder3) navigator).setLoading(value);
    }

    /**
     * getDimensionPixelSize rounds the dimension to whole pixels. It throws
     * Resources.NotFoundException when id names no resource.
     */
    public static int _۠ۡۦۢ(Object context, int id) {
        return ((Context) context).getResources().getDimensionPixelSize(id);
    }

    public static PageType ۦۢۤ() {
        return PageType.ALL;
    }
}
