package com.google.android.material.checkbox;

public class _u6dfu6e6u6e0u6e0u6e2 {
    public static int _۠ۧۨۧ = 0; // XorStringCodecTwo.computeKey() stays >= 0 for any value >= 0
}
