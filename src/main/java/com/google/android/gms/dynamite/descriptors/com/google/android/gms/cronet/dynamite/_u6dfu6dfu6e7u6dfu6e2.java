package com.google.android.gms.dynamite.descriptors.com.google.android.gms.cronet.dynamite;

import app.launcher.TermsManager;

public class _u6dfu6dfu6e7u6dfu6e2 {
    public static boolean _۟ۥۣۤ۠(Object terms) {
        // Accepted: the accepted terms are not older than the minimum version required for access.
        return !((TermsManager) terms).needsMigration();
    }

    public static int _ۣ۟ۡۨۢ() {
        // Guard value: its callers take their working branch when it is >= 0.
        return 1;
    }
}
