package com.google.android.datatransport.cct;

public class u6e5u6e2u6e0u6e7 {
    public static int _۠۠ۤۢ = 0; // the seed method that reads it has no caller
}
