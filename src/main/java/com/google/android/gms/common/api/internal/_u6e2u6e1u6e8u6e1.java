package com.google.android.gms.common.api.internal;

import dralalio.launcher.ui.HomeActivity;

public class _u6e2u6e1u6e8u6e1 {
    public static void _ۣ۠ۧ۠(Object activity) {
        ((HomeActivity) activity).updateWindowLayoutMode();
    }

    public static int ۦ۠ۤۡ() {
        // Guard value: its callers take their working branch when it is > 0.
        return 1;
    }
}
