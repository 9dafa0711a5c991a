package com.ezylang.evalex.parser;

public class _u6dfu6e5u6e2u6e1u6e7 {
    /**
     * Mask seed for a view id; the id is the caller's constant XOR idMask of this value.
     */
    public static int _۟ۦۨۧۨ() {
        return 0;
    }

    /**
     * Guard value: value read only when <= 0.
     */
    public static int _ۤ۠ۡۡ() {
        return -1;
    }
}
