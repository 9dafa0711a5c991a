/*
 * Returns true when the context's current configuration is in night mode, by masking uiMode with
 * UI_MODE_NIGHT_MASK and comparing the result to UI_MODE_NIGHT_YES.
 */
package j$.util.function;

import android.content.Context;
import android.content.res.Configuration;

public class _u6e0u6e2u6e8u6e4 {
    public static boolean _ۤۢۨ۠(Object context) {
        return (((Context) context).getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
