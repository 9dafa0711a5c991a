package com.google.android.gms.measurement.internal;

public class MaskHolder {
    public static int mask = 0; // the seed method that reads it has no caller
}
