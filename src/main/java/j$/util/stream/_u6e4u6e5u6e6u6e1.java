/*
 * Reports BuildVersions.atLeastS and holds a mutable static int that starts at zero.
 */
package j$.util.stream;

import app.launcher.BuildVersions;

public class _u6e4u6e5u6e6u6e1 {
    public static int _ۤۧ۟ۦ = 0;

    public static boolean _ۤۧۢۥ() {
        return BuildVersions.atLeastS;
    }
}
