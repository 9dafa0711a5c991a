/*
 * Returns the explicit component an Intent targets, or null for an implicit intent.
 */
package androidx.media3.database;

import android.content.ComponentName;
import android.content.Intent;

public class _u6dfu6e6u6dfu6e8u6e1 {
    public static ComponentName _۟۟۠۟ۥ(Object intent) {
        return ((Intent) intent).getComponent();
    }
}
