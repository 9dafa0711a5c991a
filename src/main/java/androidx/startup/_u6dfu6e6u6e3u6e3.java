/*
 * Returns the HomeScrollController a ListHolder holds, read from the field through an untyped
 * argument.
 */
package androidx.startup;

import app.launcher.HomeScrollController;
import app.launcher.ListHolder;

public class _u6dfu6e6u6e3u6e3 {
    public static HomeScrollController _۟ۡۤۥ۟(Object holder) {
        return ((ListHolder) holder).scrollController;
    }
}
