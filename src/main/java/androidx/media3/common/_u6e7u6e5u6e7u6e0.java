/*
 * Returns the scope field of a BackupRestorer, typed as a plain Object.
 */
package androidx.media3.common;

import app.launcher.BackupRestorer;

public class _u6e7u6e5u6e7u6e0 {
    public static Object ۥۣۤۨ(Object restorer) {
        return ((BackupRestorer) restorer).scope;
    }
}
