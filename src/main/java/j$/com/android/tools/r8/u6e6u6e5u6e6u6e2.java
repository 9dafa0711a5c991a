/*
 * Returns the preferences field of a DeepLinkDependencies object that callers pass in as a plain
 * Object.
 */
package j$.com.android.tools.r8;

import android.content.SharedPreferences;
import app.launcher.DeepLinkDependencies;

public class u6e6u6e5u6e6u6e2 {
    public static SharedPreferences _ۣ۟ۥۦۨ(Object dependencies) {
        return ((DeepLinkDependencies) dependencies).preferences;
    }
}
