package com.google.firebase.messaging;

public class _u6e4u6e8u6e7u6e8 {
    public static int _ۧۧۤۥ = 0; // the seed method that reads it has no caller
}
