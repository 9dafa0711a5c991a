/*
 * Starts a ResultEmitter passed as Object, and unboxes a Boolean, where a null value throws
 * NullPointerException.
 */
package com.google.firebase.messaging;

import app.launcher.ResultEmitter;

public class _u6dfu6dfu6e0u6e7u6e1 {
    public static void ۦۣۥۥ(Object spring) {
        ((ResultEmitter) spring).start();
    }

    public static boolean ۥۨۧۢ(Object value) {
        return ((Boolean) value).booleanValue();
    }
}
