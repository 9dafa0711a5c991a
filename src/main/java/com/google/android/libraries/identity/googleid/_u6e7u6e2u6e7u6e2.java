package com.google.android.libraries.identity.googleid;

import app.launcher.HostWrapper;
import app.launcher.ItemList;

public class _u6e7u6e2u6e7u6e2 {
    public static ItemList _ۣۧۢۨ(Object obj) {
        return ((HostWrapper) obj).providerEvents;
    }

    public static int _۟ۤۦ۠ۤ() {
        // Guard value: its callers take their working branch when it is < 0.
        return -1;
    }
}
