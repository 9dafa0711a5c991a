package com.google.firebase.messaging;

public class _u6e1u6e7u6e4u6e1 {
    public static int _۟ۦۣۨۤ = 0; // the seed method that reads it has no caller
}
