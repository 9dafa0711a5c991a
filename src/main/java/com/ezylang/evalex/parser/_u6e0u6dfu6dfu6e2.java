package com.ezylang.evalex.parser;

public class _u6e0u6dfu6dfu6e2 {
    /**
     * Mask seed for a view id; the id is the caller's constant XOR idMask of this value.
     */
    public static int _۠ۨۤۤ() {
        return 0;
    }
}
