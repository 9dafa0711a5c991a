/*
 * Returns the Resources of a Context that callers pass in as a plain Object.
 */
package kotlinx.datetime.internal.format.parser;

import android.content.Context;
import android.content.res.Resources;

public class _u6e1u6e1u6e0u6e1 {
    public static Resources _۟ۥۨۢۢ(Object context) {
        return ((Context) context).getResources();
    }
}
