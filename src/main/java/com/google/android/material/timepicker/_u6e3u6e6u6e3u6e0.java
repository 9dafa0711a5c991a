package com.google.android.material.timepicker;

public class _u6e3u6e6u6e3u6e0 {
    public static int _ۡ۠ۤۧ = 0; // ObfuscatedStringDecoder.mask() stays negative for any value >= 0
}
