package com.google.firebase.components;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class _u6dfu6dfu6dfu6e8u6e8 {
    public static CoroutineDispatcher _ۣ۟۠ۢۡ() {
        return Dispatchers.getDefault();
    }

    public static int _۟ۡ۠ۥۨ() {
        // Guard value: its callers take their working branch when it is < 0.
        return -1;
    }
}
