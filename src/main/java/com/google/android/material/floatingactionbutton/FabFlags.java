package com.google.android.material.floatingactionbutton;

public class FabFlags {
    public static int flags = 0; // the seed method that reads it has no caller
}
