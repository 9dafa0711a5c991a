package org.chromium.net;

public class _u6dfu6e4u6e4u6e5u6e4 {
    /**
     * Mask seed for a view id; the id is the caller's constant XOR idMask of this value.
     */
    public static int _ۤۦۣ() {
        return 0;
    }
}
