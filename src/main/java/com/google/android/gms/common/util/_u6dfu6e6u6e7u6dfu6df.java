/*
 * Observes LiveData for an owner's lifecycle; the observer is dropped automatically once the owner
 * is destroyed.
 */
package com.google.android.gms.common.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class _u6dfu6e6u6e7u6dfu6df {
    public static void _۟۟ۡ۠ۧ(Object liveData, Object owner, Object observer) {
        ((LiveData) liveData).observe((LifecycleOwner) owner, (Observer) observer);
    }
}
