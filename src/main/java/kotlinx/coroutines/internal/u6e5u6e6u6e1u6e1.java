package kotlinx.coroutines.internal;

import app.launcher.BuildVersions;

public class u6e5u6e6u6e1u6e1 {
    public static boolean _ۡۨۤ() {
        return BuildVersions.atLeastMarshmallow;
    }

    /**
     * Guard value: window token read only when > 0.
     */
    public static int _ۣ۟ۢ۟ۨ() {
        return 1;
    }
}
