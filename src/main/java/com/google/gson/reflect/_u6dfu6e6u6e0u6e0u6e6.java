package com.google.gson.reflect;

public class _u6dfu6e6u6e0u6e0u6e6 {
    public static int _۟ۢۨۧۨ = 0; // the seed method that reads it has no caller
}
