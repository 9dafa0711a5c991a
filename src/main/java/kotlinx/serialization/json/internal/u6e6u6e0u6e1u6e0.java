/*
 * Returns true when the context's configuration is not in night mode. Also reads a ListHolder's
 * animationEffect field.
 */
package kotlinx.serialization.json.internal;

import android.content.Context;
import android.content.res.Configuration;
import app.launcher.AnimationEffect;
import app.launcher.ListHolder;

public class u6e6u6e0u6e1u6e0 {
    /**
     * Any night value other than UI_MODE_NIGHT_YES counts as not night, including undefined.
     */
    public static boolean _۟ۤۨۦۥ(Object context) {
        return (((Context) context).getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES;
    }

    public static AnimationEffect _ۨۦۡ(Object holder) {
        return ((ListHolder) holder).animationEffect;
    }
}
