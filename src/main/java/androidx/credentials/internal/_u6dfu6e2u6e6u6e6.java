package androidx.credentials.internal;

import app.launcher.ListHolder;
import app.launcher.Network2;

public class _u6dfu6e2u6e6u6e6 {
    /**
     * Mask seed for a view id; the id is the caller's constant XOR idMask of this value.
     */
    public static int ۦۣۦۥ() {
        return 0;
    }

    public static Network2 ۦۧۤۡ(Object holder) {
        return ((ListHolder) holder).sectionModel;
    }
}
