/*
 * Reads the textEnabled flag of a StatusFlags passed as a plain Object.
 */
package androidx.datastore.core;

import app.launcher.StatusFlags;

public class _u6dfu6e8u6e7u6e4 {
    public static boolean ۥۥۧۧ(Object flags) {
        return ((StatusFlags) flags).textEnabled;
    }
}
