package com.google.android.gms.common.data;

public class _u6dfu6e1u6e6u6e8u6e1 {
    public static int _ۢۢۤ۠ = 0; // the seed method that reads it has no caller
}
