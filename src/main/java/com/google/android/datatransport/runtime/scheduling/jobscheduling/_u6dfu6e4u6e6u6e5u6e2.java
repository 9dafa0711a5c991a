package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class _u6dfu6e4u6e6u6e5u6e2 {
    public static int _ۧۦۢ۠ = 0; // the seed method that reads it has no caller
}
