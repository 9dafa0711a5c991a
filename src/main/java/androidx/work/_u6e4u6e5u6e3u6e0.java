/*
 * Returns the fontManager field of a ListHolder, typed as Glyphs.
 */
package androidx.work;

import app.launcher.Glyphs;
import app.launcher.ListHolder;

public class _u6e4u6e5u6e3u6e0 {
    public static Glyphs _۟ۦۧۤۨ(Object holder) {
        return ((ListHolder) holder).fontManager;
    }
}
